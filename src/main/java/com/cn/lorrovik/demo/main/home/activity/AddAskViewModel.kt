/*
 * Runs the screen's network requests: one picture upload, two list fetches and two JSON
 * submissions. Each method launches a coroutine, does the repository call on the IO dispatcher,
 * then passes the response to a response helper with success, re-login and failure lambdas. Each
 * lambda writes one LiveData.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Every request sets only its own LiveData on success, but all of them report failures through the
 * shared againLoginMsg and errorMsg, so observers of those cannot tell which request failed. Only a
 * failed picture upload also names its file, in uploadSyImgFail.
 */
class AddAskViewModel : BaseViewModel() {

    /**
     * Built lazily on the first request, then shared by every method here.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadSyImgFail = MutableLiveData<String>()

    /**
     * The same path string is uploaded and then echoed back through pms or uploadSyImgFail, so
     * uploads that overlap can each be matched to their file.
     */
    fun uploadSyImgMethod(file: String) {
        launch({
            // Only the repository call runs on the IO dispatcher. The lambdas below assign value
            // rather than calling postValue, which LiveData allows only on the main thread.
            val data =
                withContext(Dispatchers.IO) { mainRepository.uploadSyImgData(file, 1) }
            // pms names the uploaded file, so the screen can tell whose address this is.
            executeResponse(data, { data.pms = file; uploadSyImgData.value = data }, { againLoginMsg.value = data.msg }, null, { uploadSyImgFail.value = file; errorMsg.value = data.msg })
        })
    }

    val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    fun getLawyerTypeList() {
        launch({
            val data = withContext(Dispatchers.IO) { mainRepository.getLawyerTypeData() }
            // List endpoints go through executeListResponse instead of executeResponse; the lambda
            // order is the same.
            executeListResponse(
                data, { getLawyerTypeData.value = data }, { againLoginMsg.value = data.msg }, null,
                { errorMsg.value = data.msg })
        })
    }

    val getAskFeeData = MutableLiveData<BaseListResponse<LyyAskFeeDTO>>()
    fun getAskFeeMethod() {
        launch({
            val data = withContext(Dispatchers.IO) { mainRepository.getAskFeeData() }
            executeListResponse(
                data, { getAskFeeData.value = data }, { againLoginMsg.value = data.msg }, null,
                { errorMsg.value = data.msg })
        })
    }

    /**
     * The result is typed as Any, so observers can rely only on the response wrapper, such as msg,
     * and not on a typed payload.
     */
    val submitBackData = MutableLiveData<BaseResponse<Any>>()
    fun submitBackMethod(json:String) {
        launch({
            // The json string is handed to the repository exactly as given.
            val data = withContext(Dispatchers.IO) { mainRepository.submitBackData(json) }
            executeResponse(data, { submitBackData.value = data }, { againLoginMsg.value = data.msg }, null, { errorMsg.value = data.msg })
        })
    }

    val submitOrderData = MutableLiveData<BaseResponse<Any>>()
    fun submitOrder(json:String) {
        launch({
            val data =
                withContext(Dispatchers.IO) {
                    mainRepository.submitOrderData(json) }
            executeResponse(data, { submitOrderData.value = data }, { againLoginMsg.value = data.msg }, null, { errorMsg.value = data.msg })
        })
    }

}
