/*
 * Uploads an image path and saves a JSON description through MainRepository, with each call made
 * on the IO dispatcher. Each response is then published to one of three LiveData fields, depending
 * on which block executeResponse runs.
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

class AddCertViewModel : BaseViewModel() {

    /**
     * Built on first use, so no repository exists until an upload or save is requested.
     */
    private val mainRepository by lazy { MainRepository() }

    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()

    fun uploadSyImgMethod(file: String) = launch {
        // withContext resumes in launch's context, so the LiveData writes below run there rather
        // than on IO.
        val result = withContext(Dispatchers.IO) {
            mainRepository.uploadSyImgData(file,2)
        }
        // Every block reads the same result: the first stores the whole response, while the others
        // pass on only its msg.
        executeResponse(result, {
            uploadSyImgData.value = result
        }, {
            againLoginMsg.value = result.msg
        }, errorBlock = {
            errorMsg.value = result.msg
        })
    }

    /**
     * The payload is typed Any, so observers can rely only on the response's other fields.
     */
    val saveDescData = MutableLiveData<BaseResponse<Any>>()

    fun saveDescMethod(json: String) = launch {
        val result = withContext(Dispatchers.IO) {
            mainRepository.saveDescData(json)
        }
        executeResponse(result, {
            saveDescData.value = result
        }, {
            againLoginMsg.value = result.msg
        }, errorBlock = {
            errorMsg.value = result.msg
        })
    }

}
