/*
 * Exposes login-related repository calls as observable LiveData results for a screen to watch.
 * Every method follows the same path: it starts a coroutine, runs the repository call on the IO
 * dispatcher, and hands the response to executeResponse, which picks one of three outcome blocks.
 * All methods share the lazily built repository and the inherited againLoginMsg and errorMsg
 * fields, so one observer on each of those sees failures from any call. The methods need no
 * particular call order.
 */
package com.cn.lorrovik.demo.login

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method runs one repository call off the main thread, then publishes the whole response to
 * its LiveData, the message to againLoginMsg on login expiry, or to errorMsg on other failures.
 */
class LoginViewModel : BaseViewModel() {
    /**
     * Built on the first call of any method, then reused by all of them.
     */
    val mainRepository by lazy { MainRepository() }

    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    val phoneCodeData = MutableLiveData<BaseResponse<Any>>()
    /**
     * The out projection accepts a BaseResponse of any type argument, so the two login paths can
     * both publish here.
     */
    val loginCodeData = MutableLiveData<BaseResponse<out Any>>()
    val getUserSigData = MutableLiveData<BaseResponse<String>>()
    val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()


    /**
     * Shares loginCodeData with loginCodeMethod, so an observer cannot tell which path produced a
     * value except by what the response holds.
     */
    fun appOneLoginMethod(json: String) {
        launch {
            // withContext returns to the launching context, and LiveData.setValue throws off the
            // main thread, so launch must start on the main thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            // The third block of executeResponse keeps its default
            response.executeResponse(
                    {
                        // The blocks use the captured response rather than a lambda parameter, so
                        // the full response is stored, not just its data.
                        loginCodeData.value = response

                    },
                    {
                        againLoginMsg.value = response.msg
                    },
                    errorBlock = {
                        errorMsg.value = response.msg
                    }
            )
        }
    }

    /**
     * A second call before the first finishes starts another coroutine, and whichever response
     * arrives last overwrites the value.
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
                    }
            )
        }
    }


    /**
     * The String in the stored BaseResponse is the sig that the repository returns.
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
                    }
            )
        }

    }

    /**
     * The json string goes to the repository unchanged; nothing here builds or checks it.
     */
    fun loginCodeMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.loginCodeData(json)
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
                    }
            )
        }
    }



    /**
     * Only the success block writes phoneCodeData, so a failure leaves its previous value in
     * place.
     */
    fun phoneCodeMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.phoneCodeData(json)
            }
            response.executeResponse(
                    {
                        phoneCodeData.value = response
                    },
                    {
                        againLoginMsg.value = response.msg
                    },
                    errorBlock = {
                        errorMsg.value = response.msg
                    }

            )
        }
    }

    /**
     * This follows the same three-way dispatch as the other methods, with the success result going
     * to shumeiTestVerifyLoginData.
     */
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
                    }
            )
        }
    }

}
