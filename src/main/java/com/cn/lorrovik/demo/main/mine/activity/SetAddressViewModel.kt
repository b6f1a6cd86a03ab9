/*
 * Sends three requests through a repository and publishes each result as LiveData for the screen
 * to observe. Each method runs its repository call on Dispatchers.IO, then executeResponse routes
 * the response to that method's own LiveData on success, to againLoginMsg when login is needed, or
 * to errorMsg otherwise. The last two are inherited and shared by all three calls, so an observer
 * cannot tell which request produced a message.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SetAddressViewModel :BaseViewModel() {

    /**
     * Built lazily, on the first request.
     */
    private val mainRepository by lazy { MainRepository() }

    val getLawyerInfoData = MutableLiveData<BaseResponse<String>>()

    val saveBaseInfoData = MutableLiveData<BaseResponse<Any>>()

    val saveDeliveryAddressData = MutableLiveData<BaseResponse<Any>>()

    fun getLawyerInfoMethod(json:String) {
        launch {
            // withContext suspends until the IO call returns, so executeResponse only sees a
            // finished response.
            val response:BaseResponse<String> = withContext(Dispatchers.IO) {
                mainRepository.getLawyerInfoData(json)
            }

            // The whole response is posted, not just its data, so observers can also read msg.
            executeResponse(response, successBlock = {
                getLawyerInfoData.value = response
            }, notLoginBlock = {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    fun saveBaseInfoMethod(json:String) {
        launch {
            val response:BaseResponse<Any> = withContext(Dispatchers.IO) {
                mainRepository.saveBaseInfoData(json)
            }

            executeResponse(response, successBlock = {
                saveBaseInfoData.value = response
            }, notLoginBlock = {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    fun saveDeliveryAddressMethod(address:String) {
        launch {
            val response:BaseResponse<Any> = withContext(Dispatchers.IO) {
                mainRepository.saveDeliveryAddressData(address)
            }

            // Uses the same three branches as the other methods, so any change to this handling
            // should be made in all three.
            executeResponse(response, successBlock = {
                saveDeliveryAddressData.value = response
            }, notLoginBlock = {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }
}
