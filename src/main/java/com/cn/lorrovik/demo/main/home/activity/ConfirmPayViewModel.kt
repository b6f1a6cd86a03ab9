/*
 * Runs two repository requests, each built from a JSON string, and publishes their outcomes
 * through LiveData. Each request runs on the IO dispatcher inside the base view model's launch.
 * executeResponse then either stores the whole response in the matching LiveData or copies its msg
 * into againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConfirmPayViewModel : BaseViewModel() {

    /**
     * Created on first use, so a view model that never sends a request never builds a repository.
     */
    private val mainRepository by lazy { MainRepository() }
    val getLawyerDetailData = MutableLiveData<BaseResponse<LawyerDetailVo>>()
    val submitOrderData = MutableLiveData<BaseResponse<Any>>()

    fun getLawyerDetail(json: String) {
        launch {
            // withContext suspends until the IO call returns, so the LiveData writes below run
            // back on the launching context, not on an IO thread.
            val response = withContext(Dispatchers.IO) { mainRepository.getLawyerDetailData(json) }
            // The error handler is the last parameter; the one before it keeps its default.
            response.executeResponse({
                getLawyerDetailData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) { errorMsg.value = response.msg
            }
        }
    }

    fun submitOrder(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.submitOrderData(json) }
            response.executeResponse({
                submitOrderData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) { errorMsg.value = response.msg
            }
        }
    }
}
