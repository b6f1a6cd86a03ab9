/*
 * Fetches activity details and detail records, sends join requests and uploads images through
 * MainRepository. Each call runs in withContext(Dispatchers.IO) inside launch and hands its
 * response to executeResponse. The first block posts the whole response to that call's LiveData,
 * the not-logged-in block posts msg to againLoginMsg, and errorBlock posts it to errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.BeautifulDetailBean
import com.cn.lorrovik.demo.main.home.bean.LyyActivityVo
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class JoinBeautifulViewModel : BaseViewModel() {
    /**
     * Built lazily, so the repository is created on the first request.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }
    val uploadLifeImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    /**
     * Gets the local path of an upload that failed, so the screen knows which image to retry or
     * drop.
     */
    val uploadLifeImgFail = MutableLiveData<String>()
    val joinBeautifulData = MutableLiveData<BaseResponse<Any>>()
    val getBeautifulDetailData = MutableLiveData<BaseResponse<BeautifulDetailBean>>()
    /**
     * Shares its name with the activityDetailData function; inside that function the bare name
     * refers to this property.
     */
    val activityDetailData = MutableLiveData<BaseResponse<LyyActivityVo>>()

    fun activityDetailData(activityNo: String) {
        launch {
            // The LiveData is set only after withContext returns, so it is never written from the
            // IO block.
            val response = withContext(Dispatchers.IO) { mainRepository.activityDetailData(activityNo) }
            response.executeResponse(
                    { activityDetailData.value = response },
                    { againLoginMsg.value = response.msg },
                    errorBlock = { errorMsg.value = response.msg }
            )
        }
    }
    fun getBeautifulDetailMethod(activityId: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getBeautifulDetailData(activityId) }
            response.executeResponse({
                getBeautifulDetailData.value = response
            }, notLoginBlock = { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg })
        }
    }

    fun joinBeautifulMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.joinBeautifulData(json) }
            response.executeResponse({
                joinBeautifulData.value = response
            }, { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg })
        }
    }

    /**
     * The same path goes to the repository and is echoed back on success or failure.
     */
    fun uploadLifeImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.uploadImgData(file) }
            response.executeResponse({
                // pms names the uploaded file, so the screen can tell whose address this is.
                response.pms = file
                uploadLifeImgData.value = response
            }, { againLoginMsg.value = response.msg },
                errorBlock = { uploadLifeImgFail.value = file; errorMsg.value = response.msg })
        }
    }
}
