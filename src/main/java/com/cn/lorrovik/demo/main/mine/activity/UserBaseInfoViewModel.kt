/*
 * Runs the user profile requests for a screen. Each public method launches a coroutine, makes the
 * MainRepository call on Dispatchers.IO, and then hands the response to executeResponse or
 * executeListResponse back in the launching coroutine. Those helpers pick a success, not-logged-in
 * or error block, and the chosen block writes into a LiveData field. The methods share only the
 * repository and the LiveData fields, so any of them can be called in any order.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.DefaultHeadBean
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Each method starts one request and reports it through its own LiveData field (a failed picture
 * upload goes to errorMsg or againLoginMsg instead; a failed life photo first names its file in
 * uploadLifeSyImgFail). Repeated calls overwrite the field, so observers see only the latest
 * response.
 */
class UserBaseInfoViewModel : BaseViewModel() {

    /**
     * Created on first use; every request then reuses this one instance.
     */
    val mainRepository by lazy { MainRepository() }

    /**
     * The load, update and save methods post the raw response whatever the outcome, so observers
     * of this field and of 27 and 31 must check its status themselves.
     */
    val getBaseInfoData = MutableLiveData<BaseResponse<String>>()
    /**
     * Filled by the same repository request as getBaseInfoData; only the field that receives the
     * result differs.
     */
    val getUpdateBaseInfoData = MutableLiveData<BaseResponse<String>>()
    val uploadLifeSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    /**
     * Holds the path of the last life photo that failed. It is set just before errorMsg.
     */
    val uploadLifeSyImgFail = MutableLiveData<String>()
    val uploadHeadImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val saveBaseInfoData = MutableLiveData<BaseResponse<Any>>()
    val getDefaultImgData = MutableLiveData<BaseListResponse<DefaultHeadBean>>()



    fun getBaseInfoMethod(json :String) {
        launch {
            // The blocking repository call runs here. The LiveData writes below happen only after
            // it returns.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            response.executeResponse(
                successBlock = { getBaseInfoData.value = response },
                notLoginBlock = { getBaseInfoData.value = response },
                errorBlock = { getBaseInfoData.value = response }
            )
        }
    }

    /**
     * Identical to getBaseInfoMethod except that the result lands in getUpdateBaseInfoData.
     */
    fun getUpdateBaseInfoMethod(json :String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            response.executeResponse(
                successBlock = { getUpdateBaseInfoData.value = response },
                notLoginBlock = { getUpdateBaseInfoData.value = response },
                errorBlock = { getUpdateBaseInfoData.value = response }
            )
        }
    }

    fun uploadLifeSyImgMethod(file : String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                // The second argument is a fixed 1; the head upload below goes through a separate
                // uploadImgData call.
                mainRepository.uploadSyImgData(file, 1)
            }
            response.executeResponse(
                // pms names the uploaded file, so the screen can tell whose address this is.
                successBlock = { response.pms = file; uploadLifeSyImgData.value = response },
                notLoginBlock = { againLoginMsg.value = response.msg },
                errorBlock = { uploadLifeSyImgFail.value = file; errorMsg.value = response.msg }
            )
        }
    }

    /**
     * On failure no file path is recorded, unlike the life-photo upload.
     */
    fun uploadHeadImgMethod(file : String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.uploadImgData(file)
            }
            response.executeResponse(
                successBlock = { uploadHeadImgData.value = response },
                notLoginBlock = { againLoginMsg.value = response.msg },
                errorBlock = { errorMsg.value = response.msg }
            )
        }
    }

    fun saveBaseInfoMethod(json : String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveBaseInfoData(json)
            }
            response.executeResponse(
                successBlock = { saveBaseInfoData.value = response },
                notLoginBlock = { saveBaseInfoData.value = response },
                errorBlock = { saveBaseInfoData.value = response }
            )
        }
    }


    /**
     * gender is passed through unchanged. The list-shaped response is dispatched with
     * executeListResponse rather than executeResponse.
     */
    fun getDefaultImgMethod(gender : Int) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getDefaultImgData(gender)
            }
            response.executeListResponse(
                successBlock = { getDefaultImgData.value = response },
                notLoginBlock = { getDefaultImgData.value = response },
                errorBlock = { getDefaultImgData.value = response }
            )
        }
    }
}
