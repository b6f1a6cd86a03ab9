/*
 * Fetches the feedback count from MainRepository and posts it to getFeedBackCountData. Depending
 * on which block executeResponse runs, the response message goes to the inherited againLoginMsg or
 * errorMsg instead.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class FeedbackViewModel :BaseViewModel(){
    private val mainRepository by lazy {
        MainRepository()
    }
    //获取意见反馈的条数
    val getFeedBackCountData = MutableLiveData<BaseResponse<Int>>()

    //获取意见反馈的条数
    fun getFeedBackCountMethod() {
        launch({
            // Only the repository call runs on Dispatchers.IO. The value assignments below run
            // after withContext returns, back in the coroutine's original context.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getFeedBackCountMethod()
            }
            executeResponse(response, {
                getFeedBackCountData.value = response
            },{
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        })
    }
}
