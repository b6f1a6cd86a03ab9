/*
 * Fetches user zone info for an id on the IO dispatcher and publishes the response to one of three
 * LiveData values: the full response on success, or its message for re-login or error.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SeeLicenseAuthViewModel : BaseViewModel(){

    /**
     * Built lazily, on first access.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }

    val getUserZoneInfoData = MutableLiveData<BaseResponse<UserZoneVo>>()

    fun getUserZoneInfoMethod(id: String) {
        launch {
            // withContext returns to the launching coroutine's context before the LiveData values
            // below are set.
            val response1 = withContext(Dispatchers.IO) { mainRepository.getUserZoneInfoData(id)}
            executeResponse(response1, successBlock = {
                getUserZoneInfoData.value = response1
            },notLoginBlock = {againLoginMsg.value = response1.msg},
                errorBlock = {errorMsg.value = response1.msg})
        }
    }
}
