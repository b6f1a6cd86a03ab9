/*
 * Sends feedback JSON and image uploads through MainRepository on the IO dispatcher, then hands
 * each response to executeResponse with three blocks. Those blocks publish to this model's
 * LiveData, to againLoginMsg, or to errorMsg for the screen to observe.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ReleaseFeedbackViewModel : BaseViewModel() {
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val saveFeedbackData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val uploadSyImgData: MutableLiveData<BaseResponse<ImgUpBean>> = MutableLiveData()
    /**
     * Holds the local path of the image whose upload failed, not an error message.
     */
    val uploadSyImgFail: MutableLiveData<String> = MutableLiveData()

    fun saveFeedbackMethod(
        json: String
    ){
        launch {
            // Only the repository call leaves launch's context; the blocks below assign
            // LiveData.value, which Android allows only on the main thread.
            val response = withContext(Dispatchers.IO){
                mainRepository.saveFeedbackData(json)
            }
            // Feedback failures post only to errorMsg, so no feedback-specific LiveData changes.
            executeResponse(response,{saveFeedbackData.value = response},{againLoginMsg.value = response.msg},errorBlock = {errorMsg.value = response.msg})
        }
    }

    fun uploadSyImgMethod(
        file: String
    ){
        launch {
            val response = withContext(Dispatchers.IO){
                mainRepository.uploadSyImgData(file,1)
            }
            // pms names the uploaded file, so the screen can tell whose address this is.
            executeResponse(response,{response.pms = file; uploadSyImgData.value = response},{againLoginMsg.value = response.msg},errorBlock = {uploadSyImgFail.value = file; errorMsg.value = response.msg})
        }
    }
}
