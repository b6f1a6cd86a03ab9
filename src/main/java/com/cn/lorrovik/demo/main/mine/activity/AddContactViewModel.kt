/*
 * Uploads an image by file path through MainRepository on the IO dispatcher, then publishes the
 * outcome to LiveData: the whole response tagged with the path in pms on success, or the path on
 * failure.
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

class AddContactViewModel:BaseViewModel() {
    /**
     * Created on the first upload and reused by later ones.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    /**
     * Carries the failed file path, so observers can tell which upload failed.
     */
    val uploadSyImgFail = MutableLiveData<String>()

    fun uploadSyImgMethod(file: String){
        launch {
            // The repository call runs on Dispatchers.IO, and its result then returns to this
            // coroutine for dispatch.
            val listResult =  withContext(Dispatchers.IO) {
                mainRepository.uploadSyImgData(file,1)
            }
            // Success gets the whole response and re-login only its msg; an error gets the failed
            // file on uploadSyImgFail, then its msg.
            executeResponse(listResult,successBlock = { listResult.pms = file; uploadSyImgData.value = listResult },notLoginBlock = { againLoginMsg.value = listResult.msg },errorBlock = { uploadSyImgFail.value = file; errorMsg.value = listResult.msg })
        }
    }
}
