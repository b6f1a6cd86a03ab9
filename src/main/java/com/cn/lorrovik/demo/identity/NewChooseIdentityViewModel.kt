/*
 * Runs five server requests for a screen, each publishing its response to its own LiveData. Every
 * method fetches from the shared MainRepository on Dispatchers.IO, then passes the response to
 * executeResponse. The first callback publishes the whole response, while the other two copy only
 * its msg into againLoginMsg or errorMsg. The methods return nothing, so callers must observe
 * these fields.
 */
package com.cn.lorrovik.demo.identity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewChooseIdentityViewModel : BaseViewModel() {

    /**
     * The first access happens inside withContext(Dispatchers.IO), so the repository is built off
     * the calling thread; every later call reuses that instance.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /** 获取常用区号 */
    val getCommonTelData = MutableLiveData<BaseResponse<String>>()

    fun getCommonTelMethod() {
        launch {
            val result = withContext(Dispatchers.IO) {
                mainRepository.getCommonTelData()
            }

            // The LiveData assignments run after withContext returns, in the launched coroutine
            // rather than on the IO dispatcher, because LiveData.value must be set on the main
            // thread.
            executeResponse(result, {
                getCommonTelData.value = result
            }, {
                // On these two paths only result.msg is forwarded, so any data in the response is
                // dropped.
                againLoginMsg.value = result.msg
            }, errorBlock = {
                errorMsg.value = result.msg
            })
        }
    }

    val getRecordSourceData = androidx.lifecycle.MutableLiveData<BaseResponse<Int>>()
    /** 记录用户是新用户 还是 老用户 */
    fun getRecordSource() {
        launch {
            val result = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }

            executeResponse(result,  {
                getRecordSourceData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, errorBlock = {
                errorMsg.value = result.msg
            })
        }
    }


    val shumeiTestVerifyLoginData = androidx.lifecycle.MutableLiveData<BaseResponse<Any>>()

    /**
     * 数美验证登录
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                // The json string is passed to the repository as given, with no parsing or checks
                // here.
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            executeResponse(result,  {
                shumeiTestVerifyLoginData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, errorBlock = {
                errorMsg.value = result.msg
            })
        }
    }

    val loginCodeData = androidx.lifecycle.MutableLiveData<BaseResponse<Any>>()
    /** 一键登录 */
    fun appOneLoginMethod(json: String) {
        launch {
            val result = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }

            executeResponse(result,  {
                loginCodeData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, errorBlock = {
                errorMsg.value = result.msg
            })
        }
    }


    val getUserSigData = androidx.lifecycle.MutableLiveData<BaseResponse<String>>()
    /**
     * Each call starts its own request, so two quick calls can both succeed, and observers keep
     * whichever finishes last.
     */
    fun getUserSigMethod() {
        launch {
            val result = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }

            executeResponse(result,  {
                getUserSigData.value = result
            }, {
                againLoginMsg.value = result.msg
            }, errorBlock = {
                errorMsg.value = result.msg
            })
        }
    }
}
