/*
 * Runs three server requests for a lawyer consulting screen and publishes the results through
 * LiveData fields, since the methods return nothing. Each method starts a coroutine, fetches from
 * MainRepository on the IO dispatcher, then passes the response to executeResponse or
 * executeListResponse. Their handlers send it to a success field, to againLoginMsg or to errorMsg,
 * and the detail call also sends a permission case to vipRequiredMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ConsultingLawyerViewModel : BaseViewModel() {

    /**
     * Lazy, so the repository is only built when the first request runs.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val vipRequiredMsg = MutableLiveData<String>()

    val getLawyerDetailData = MutableLiveData<BaseResponse<LawyerDetailVo>>()

    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    /**
     * Holds the local path of an image whose upload failed, not an error text.
     */
    val uploadSyImgFail = MutableLiveData<String>()

    val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()

    fun getLawyerDetail(json: String) {
        launch {
            // The response is read in the IO block, so the handlers below run back in the
            // launching context.
            val response = withContext(Dispatchers.IO) { mainRepository.getLawyerDetailData(json) }
            executeResponse(response, {
                getLawyerDetailData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            }, permissionBlock = {
                vipRequiredMsg.value = response.msg
            })
        }
    }

    fun getLawyerTypeList() {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getLawyerTypeData() }
            // The fourth handler keeps its default; the error handler goes last.
            executeListResponse(response, {
                getLawyerTypeData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) {
                errorMsg.value = response.msg
            }
        }
    }

    fun uploadSyImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.uploadSyImgData(file, 1) }
            executeResponse(response, {
                // pms names the uploaded file, so the screen can tell whose address this is.
                response.pms = file
                uploadSyImgData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) {
                // The path is set before the message, so the failed image is known when the error
                // is shown.
                uploadSyImgFail.value = file
                errorMsg.value = response.msg
            }
        }
    }
}
