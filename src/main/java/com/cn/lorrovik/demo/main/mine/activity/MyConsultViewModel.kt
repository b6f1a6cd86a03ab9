/*
 * Fetches case-list data off the main thread and routes the response, by executeResponse's
 * outcome, to getCaseListData, againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyConsultViewModel: BaseViewModel() {
    private val mainRepository by lazy { MainRepository() }//我的案源 数据
    val getCaseListData = MutableLiveData<BaseResponse<OrderCasePageVoList>>()//我的案源 数据

    //我的案源 数据
    fun getCaseListMethod(json: String) {
        launch {
            // The repository call runs on the IO dispatcher; the code after it continues in
            // launch's own context.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCaseListData(json)
            }
            // Success publishes the whole BaseResponse, not only its payload; the other two
            // branches forward only its msg.
            executeResponse(response,{
                getCaseListData.value = response
            }, notLoginBlock = {againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }
}
