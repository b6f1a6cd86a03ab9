/*
 * Loads data for the main screen. Each public method starts a coroutine and fetches one result
 * from MainRepository on the IO dispatcher. It then hands that result to executeResponse with
 * three blocks, and all three publish the same response to the method's own MutableLiveData. The
 * view observes these fields, so a result is matched to its request only by which field changes.
 * Methods share nothing else and no call order is enforced; repeated calls overwrite a field with
 * whichever response comes back last.
 */
package com.cn.lorrovik.demo.main

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.EditionDataBean
import com.cn.lorrovik.demo.main.bean.OssParamData
import com.cn.lorrovik.demo.main.msg.bean.MsgNotReadBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MainViewModel : BaseViewModel() {
    /**
     * Built on first use, so whichever request method runs first creates the repository, and every
     * later call reuses that one instance.
     */
    val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * Each field keeps only the last response set on it; an observer that subscribes later
     * receives that stored value straight away, as LiveData does.
     */
    val loginActiveData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val shumeiTestVerifyLoginData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val loginCodeData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val getUserSigData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val getLoginIMData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val getRecordSourceData: MutableLiveData<BaseResponse<Int>> = MutableLiveData()
    val getOssParamData:MutableLiveData<BaseResponse<OssParamData>> = MutableLiveData()
    val getUpdateVersionData:MutableLiveData<BaseResponse<EditionDataBean>> = MutableLiveData()
    val getNewsNumData:MutableLiveData<BaseResponse<MsgNotReadBean>> = MutableLiveData()
    val getCommonTelData:MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val getBaseInfoData:MutableLiveData<BaseResponse<String>> = MutableLiveData()

    // The fourth block of executeResponse keeps its default; the trailing lambda fills the last one.
    fun appOneLoginMethod(json: String) {
        launch {
            // withContext suspends until the repository call finishes on an IO thread, then
            // resumes on the dispatcher that launch chose, so the LiveData assignment below runs
            // there; since setValue must run on the main thread, that dispatcher has to be the
            // main one.
            val response = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            // All three blocks post the same object, so whichever of them executeResponse invokes,
            // observers get the whole BaseResponse and must read its status themselves to tell
            // outcomes apart.
            executeResponse(response, { loginCodeData.value = response },
                { loginCodeData.value = response }) { loginCodeData.value = response }
        }
    }

    /**
     * json goes to the repository exactly as the caller built it; nothing here parses or checks
     * it.
     */
    fun getBaseInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(response, { getBaseInfoData.value = response },
                { getBaseInfoData.value = response }) { getBaseInfoData.value = response }
        }
    }

    fun getCommonTelMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCommonTelData()
            }
            executeResponse(response, { getCommonTelData.value = response },
                { getCommonTelData.value = response }) { getCommonTelData.value = response }
        }
    }

    /**
     * Sends the same repository request as getUserSigMethod but publishes to getLoginIMData, so
     * calling one method never updates the other method's observers.
     */
    fun getLoginIMMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            executeResponse(response, { getLoginIMData.value = response },
                { getLoginIMData.value = response }) { getLoginIMData.value = response }
        }
    }

    fun getNewsNumMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getDefaultMsgData()
            }
            executeResponse(response, { getNewsNumData.value = response },
                { getNewsNumData.value = response }) { getNewsNumData.value = response }
        }
    }

    fun getOssParamMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getOssParamData()
            }
            executeResponse(response, { getOssParamData.value = response },
                { getOssParamData.value = response }) { getOssParamData.value = response }
        }
    }

    fun getRecordSource() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }
            executeResponse(response, { getRecordSourceData.value = response },
                { getRecordSourceData.value = response }) { getRecordSourceData.value = response }
        }
    }

    /**
     * type is passed through unchanged, and observers of getUpdateVersionData receive the reply as
     * an EditionDataBean payload.
     */
    fun getUpdateVersionMethod(type: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUpdateVersionData(type)
            }
            executeResponse(response, { getUpdateVersionData.value = response },
                { getUpdateVersionData.value = response }) { getUpdateVersionData.value = response }
        }
    }

    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            executeResponse(response, { getUserSigData.value = response },
                { getUserSigData.value = response }) { getUserSigData.value = response }
        }
    }

    /**
     * As with the other json methods, the string is forwarded untouched, and success or failure
     * both reach loginActiveData as the same response object.
     */
    fun loginActiveMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.loginActiveData(json)
            }
            executeResponse(response, { loginActiveData.value = response },
                { loginActiveData.value = response }) { loginActiveData.value = response }
        }
    }

    /**
     * Same pattern as loginActiveMethod; only the repository call and the target field differ.
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            executeResponse(response, { shumeiTestVerifyLoginData.value = response },
                { shumeiTestVerifyLoginData.value = response }) { shumeiTestVerifyLoginData.value = response }
        }
    }

}
