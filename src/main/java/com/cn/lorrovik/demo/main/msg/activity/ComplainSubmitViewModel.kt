/*
 * Sends complaint reports and uploads images for a complaint screen. Each request runs on the IO
 * dispatcher through the repository, and executeResponse then routes the response into live data
 * that the screen observes. Success, re-login and error results each post to separate live data,
 * and the third callback is left empty.
 */
package com.cn.lorrovik.demo.main.msg.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ComplainSubmitViewModel :BaseViewModel() {
    /**
     * Built lazily on first request, then reused for the view model's life.
     */
    private val mainRepository by lazy {
        MainRepository()
    }
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    /**
     * Holds the file path of an image whose upload failed, so observers know which image it was.
     */
    val uploadSyImgFail = MutableLiveData<String>()
    val reportData = MutableLiveData<BaseResponse<Any>>()

    fun reportMethod(json:String){
        launch({
            val response = withContext(Dispatchers.IO){
                mainRepository.reportData(json)
            }
            // The live data is only set after withContext returns, so it happens back on the
            // launch context rather than on IO.
            executeResponse(response,{
                reportData.value = response
            },{
                againLoginMsg.value = response.msg
            }, {  }, {
                errorMsg.value = response.msg
            })
        })
    }

    fun uploadSyImgMethod(file:String){
        launch({
            val response = withContext(Dispatchers.IO){
                mainRepository.uploadSyImgData(file,1)
            }
            executeResponse(response,{
                // pms names the uploaded file, so the screen can tell whose address this is.
                response.pms = file
                uploadSyImgData.value = response
            },{
                againLoginMsg.value = response.msg
            }, {  }, {
                // The failure path posts both the path and the message, so observers of either
                // live data see it.
                uploadSyImgFail.value = file
                errorMsg.value = response.msg
            })
        })
    }

}
