/*
 * Loads order details, uploads images and submits refund requests, each through MainRepository on
 * the IO dispatcher inside launch. executeResponse routes each result into LiveData the screen
 * observes: one field per call, plus the inherited againLoginMsg and errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.OrderDetailVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ApplyRefundViewModel : BaseViewModel() {
    /**
     * Created on first use, so no repository exists until a request runs.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val getOrderDetailData = MutableLiveData<BaseResponse<OrderDetailVo>>()
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    /**
     * Holds the local path of an image whose upload reached the fourth callback, so the screen can
     * tell which file failed.
     */
    val uploadSyImgFail = MutableLiveData<String>()
    val applyRefundData = MutableLiveData<BaseResponse<Any>>()

    fun applyRefund(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.applyRefundData(json) }
            // Only the blocking repository call runs on IO; LiveData is assigned after withContext
            // returns. The third callback ignores its case, so nothing is published then.
            response.executeResponse({ applyRefundData.value = response }, { againLoginMsg.value = response.msg }, {}, { errorMsg.value = response.msg })
        }
    }

    fun getOrderDetail(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getOrderDetailData(json) }
            response.executeResponse({ getOrderDetailData.value = response }, { againLoginMsg.value = response.msg }, {}, { errorMsg.value = response.msg })
        }
    }

    fun uploadSyImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.uploadSyImgData(file, 1) }
            // pms names the uploaded file, so the screen can tell whose address this is.
            response.executeResponse(
                { response.pms = file; uploadSyImgData.value = response },
                { againLoginMsg.value = response.msg },
                {},
                { uploadSyImgFail.value = file; errorMsg.value = response.msg }
            )
        }
    }
}
