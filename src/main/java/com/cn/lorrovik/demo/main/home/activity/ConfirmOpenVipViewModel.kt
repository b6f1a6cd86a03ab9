/*
 * Sends a VIP-opening JSON request through MainRepository on the IO dispatcher, then routes the
 * result into LiveData for observers; executeResponse chooses which callback runs and so which
 * field is set.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 确认支付的视图
 */
class ConfirmOpenVipViewModel: BaseViewModel(){

    /**
     * Created on the first openVipMethod call, not when the ViewModel is built.
     */
    private val mainRepository :MainRepository by lazy { MainRepository() }

    val openVipData = MutableLiveData<BaseResponse<Any>>()

    fun openVipMethod(json: String) {
        launch {
            // withContext suspends until the repository call returns, so the response is complete
            // before executeResponse reads it.
            val response = withContext(Dispatchers.IO) {
                mainRepository.openVipData(json)
            }
            executeResponse(response, {
                openVipData.value = response
            }, {
                // Only the message is published here, not the whole response.
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }


    }

}
