/*
 * Runs five independent server requests and publishes each result through its own LiveData for a
 * screen to observe. Every method starts a coroutine through the inherited launch, calls the
 * shared repository on the IO dispatcher, then hands the response to executeResponse, which picks
 * one of three blocks. The success block posts the whole response, not just its payload, to that
 * method's LiveData. The other two post only the message to againLoginMsg or errorMsg, which all
 * five methods share. The methods share no state beyond the repository and these two message
 * fields, so they can be called in any order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LawHotViewModel : BaseViewModel() {

    /**
     * Created on the first request and reused by every method after that.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val circleSocialPageListData = MutableLiveData<BaseResponse<LearnPageListBean>>()
    fun circleSocialPageListMethod(json: String) {
        launch {
            // withContext suspends until the repository call returns, so the LiveData writes below
            // run back on launch's context rather than on the IO pool.
            val response = withContext(Dispatchers.IO) {
                mainRepository.circleSocialPageListData(json)
            }
            response.executeResponse(
                {
                    circleSocialPageListData.value = response
                },
                {
                    // Because this field and errorMsg are shared, an observer cannot tell which of
                    // the five requests produced the message.
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                },
            )
        }
    }

    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            response.executeResponse(
                {
                    shumeiTestVerifyLoginData.value = response
                },
                {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                },
            )
        }
    }

    /**
     * Filled by appOneLoginMethod, not by a method named after this field.
     */
    val loginCodeData = MutableLiveData<BaseResponse<Any>>()
    fun appOneLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            response.executeResponse(
                {
                    loginCodeData.value = response
                },
                {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                },
            )
        }
    }

    /**
     * Holds the response carrying the user's usersig string; getUserSigMethod takes no input,
     * unlike the JSON-string methods above.
     */
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    /**
     * 请求该用户的usersig字符串
     */
    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            response.executeResponse(
                {
                    getUserSigData.value = response
                },
                {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                },
            )
        }
    }

    /**
     * 获取来源ID
     */
    val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()
    /**
     * Same flow as the other methods, with an Int payload.
     */
    fun getRecordSource() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }
            response.executeResponse(
                {
                    getRecordSourceData.value = response
                },
                {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                },
            )
        }
    }
}
