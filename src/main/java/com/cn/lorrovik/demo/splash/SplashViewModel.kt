/*
 * Fetches splash data for an area and city code on the IO dispatcher, then hands the response to
 * executeResponse, whose blocks post it to getSplashData or its msg to againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.splash

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SplashViewModel : BaseViewModel() {

    private val mainRepository: MainRepository by lazy { MainRepository() }

    val getSplashData = MutableLiveData<BaseResponse<LyyLoginIpVo>>()

    fun getSplashMethod(areaCode: String, cityCode: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getSplashData(areaCode, cityCode) }
            executeResponse(response,
                {
                    getSplashData.value = response
                },
                { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg })
        }
    }
}
