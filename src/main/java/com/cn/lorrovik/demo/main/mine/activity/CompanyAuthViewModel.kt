/*
 * Each method launches a coroutine, runs one repository request on the IO dispatcher, then passes
 * the response to executeResponse. That call's three blocks post the response to a success
 * LiveData, its msg to againLoginMsg, or its msg to errorMsg, which the screen observes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CompanyAuthViewModel : BaseViewModel() {

    /**
     * Built on first use, so no repository is created until a request runs.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }

    val getLicenseInfoData = MutableLiveData<BaseResponse<LicenseInfoBean>>()
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    /**
     * Holds the local path of an upload that failed, so the screen can tell which image it was.
     */
    val uploadSyImgFail = MutableLiveData<String>()
    val authCompanyData = MutableLiveData<BaseResponse<String>>()

    /*企业认证*/
    fun authCompanyMethod(json: String) {
        launch {
            // Only the repository call leaves the coroutine's context, because assigning
            // LiveData.value must happen on the main thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.authCompanyData(json)
            }

            executeResponse(response, { authCompanyData.value = response }, { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg } // 失败后执行
            )
        }
    }

    /*根据营业执照获取营业执照信息*/
    fun getLicenseInfoMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getLicenseInfoMethod(id)
            }

            executeResponse(response, { getLicenseInfoData.value = response }, { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg } // 失败后执行
            )
        }
    }

    /**
     * On success the path goes into pms, and on failure into uploadSyImgFail, so either outcome
     * carries it.
     */
    fun uploadSyImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.uploadSyImgData(file,1)
            }

            // pms names the uploaded file, so the screen can tell whose address this is.
            executeResponse(response, { response.pms = file; uploadSyImgData.value = response }, { againLoginMsg.value = response.msg },
                errorBlock = { uploadSyImgFail.value = file; errorMsg.value = response.msg } // 失败后执行
            )

        }

    }
}
