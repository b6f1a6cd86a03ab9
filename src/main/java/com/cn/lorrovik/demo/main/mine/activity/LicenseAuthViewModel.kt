/*
 * Uploads a license file, id and company name through the repository and publishes the outcome to
 * LiveData the UI observes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LicenseAuthViewModel : BaseViewModel() {
    private val mainRepository: MainRepository by lazy { MainRepository() }
    val uploadLicenseData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    fun uploadLicenseMethod(file: String, id: String, companyName: String) {
        launch {
            // Runs the upload on the IO dispatcher, so the calling coroutine's thread is not
            // blocked while it waits.
            val response = withContext(Dispatchers.IO) {
                mainRepository.uploadLicenseMethod(file, id, companyName)
            }
            // The three handlers post either the full response or its msg to againLoginMsg or
            // errorMsg, and executeResponse decides which one runs.
            executeResponse(response, {
                uploadLicenseData.value = response
            }, {
                againLoginMsg.value = response.msg
            }) { errorMsg.value = response.msg }

        }
    }
}
