/*
 * Loads the answer list for a case and answer id off the main thread, then hands the response to
 * executeListResponse, which routes it to one of four handlers. One handler publishes the whole
 * response to the list LiveData, one posts its message to againLoginMsg, one does nothing and one
 * posts it to errorMsg.
 */
package com.cn.lorrovik.demo.main.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.msg.bean.OrderCaseAnswerListVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnswerListViewModel : BaseViewModel() {

    val mainRepository by lazy { MainRepository() }
    private val getAnswerListData = MutableLiveData<BaseListResponse<OrderCaseAnswerListVo>>()

    fun getAnswerListMethod(caseId:String, answerId: String){
        launch {
            // Only the repository call runs on IO; the LiveData writes below run back in launch's
            // context.
            val response = withContext(Dispatchers.IO){mainRepository.getAnswerListData(caseId, answerId)}
            response.executeListResponse({
                getAnswerListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, {}, { errorMsg.value = response.msg})
        }
    }

    fun getGetAnswerListData(): MutableLiveData<BaseListResponse<OrderCaseAnswerListVo>> {
        return getAnswerListData
    }
}
