/*
 * Requests the answer list on the IO dispatcher and reports the result through LiveData.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyAnswerViewModel : BaseViewModel() {

    /**
     * Created on first use, so the repository is not built unless a request is made.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * Observers receive the whole response, not only the page list.
     */
    val getAnswerListData = MutableLiveData<BaseResponse<OrderCasePageVoList>>()

    /**
     * The json request body is forwarded unchanged to the repository.
     */
    fun getAnswerListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                // requests the data
                mainRepository.getAnswerListData(json)
            }

            // This branch runs after withContext has returned, back on the coroutine's own
            // context. Success publishes the full response, a not-logged-in result sends its msg
            // to againLoginMsg, and any other error sends it to errorMsg.
            executeResponse(response, successBlock = {
                getAnswerListData.value = response
            }, notLoginBlock = {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }
}
