/*
 * Loads and saves a lawyer's profile data and uploads pictures, and gives each result to the
 * screen through its own MutableLiveData. Every method takes the same path: launch starts a
 * coroutine, withContext(Dispatchers.IO) runs one MainRepository call, and then executeResponse or
 * executeListResponse picks one of three callbacks. Lookup methods write the response to their
 * LiveData in all three callbacks. Save and upload methods write their LiveData only in the first
 * callback and send msg to againLoginMsg or errorMsg in the other two. Calls share only
 * mainRepository and the LiveData fields, so two overlapping calls of one method race, and
 * whichever finishes last sets the value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.LyyCounselFeeDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LawyerAuthViewModel : BaseViewModel() {


    /**
     * Receives the whole list response from getLawyerTypeList, whichever callback ran.
     */
    val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()

    /**
     * 获取律师信息
     */
    val getLawyerInfoData = MutableLiveData<BaseResponse<String>>()

    /**
     * 上传头像
     */
    val uploadHeadImgData = MutableLiveData<BaseResponse<ImgUpBean>>()

    /**
     * Gets a successful upload from uploadSyImgMethod only after pms has been set to the local
     * file argument.
     */
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    /**
     * Holds the file argument of an upload that reached the error callback, so observers know
     * which picture failed.
     */
    val uploadSyImgFail = MutableLiveData<String>()

    /**
     * Set by the function of the same name; inside that function, getFeeListData.value resolves to
     * this property.
     */
    val getFeeListData = MutableLiveData<BaseListResponse<LyyCounselFeeDTO>>()

    /**
     * 律师设置-保存律师信息
     */
    val saveLawyerInfoData = MutableLiveData<BaseResponse<Any>>()

    /**
     * 保存律师基本信息
     */
    val saveLawyerBaseInfoData = MutableLiveData<BaseResponse<Any>>()

    /**
     * 获取律师基本信息
     */
    val getLawyerBaseInfoData = MutableLiveData<BaseResponse<String>>()


    /**
     * 保存律师补充信息
     */
    val saveLawyerSupplyInfoData = MutableLiveData<BaseResponse<Any>>()

    /**
     * 获取律师补充信息
     */
    val getLawyerSupplyInfoData = MutableLiveData<BaseResponse<String>>()


    /**
     * Created on the first call of any method and then reused by all of them.
     */
    val mainRepository by lazy { MainRepository() }

    // The third callback of executeResponse/executeListResponse keeps its default;
    // the trailing lambda fills the last parameter.
    fun getFeeListData(workLimit:String,workNumber:Int) {
        // The LiveData is written after withContext returns, back in the context of launch.
        // Because value is set directly rather than with postValue, that context must be the main
        // thread.
        launch {
            var httpResponseBody = withContext(Dispatchers.IO) {
                mainRepository.getFeeListData(workLimit,workNumber)
            }

            // All three branches post the same response, so failures reach observers too.
            // Observers must check the response themselves.
            httpResponseBody.executeListResponse({ getFeeListData.value = httpResponseBody },
                { getFeeListData.value = httpResponseBody }
            ) { getFeeListData.value = httpResponseBody }
        }
    }

    /**
     * jsonStr is passed to the repository unchanged; the payload comes back as a String in
     * BaseResponse.
     */
    fun getLawyerBaseInfoMethod(jsonStr: String) {
        launch {
            var httpResponseBody = withContext(Dispatchers.IO) {
                mainRepository.getLawyerBaseInfoData(jsonStr)
            }

            httpResponseBody.executeResponse({ getLawyerBaseInfoData.value = httpResponseBody },
                { getLawyerBaseInfoData.value = httpResponseBody }
            ) { getLawyerBaseInfoData.value = httpResponseBody }
        }
    }

    fun getLawyerInfoMethod(jsonStr: String) {
        launch {
            var httpResponseBody = withContext(Dispatchers.IO) {
                mainRepository.getLawyerInfoData(jsonStr)
            }

            // As with the other lookups, observers get this response whether the request succeeded
            // or failed.
            httpResponseBody.executeResponse({ getLawyerInfoData.value = httpResponseBody },
                { getLawyerInfoData.value = httpResponseBody }
            ) { getLawyerInfoData.value = httpResponseBody }
        }
    }

    fun getLawyerSupplyInfoMethod(jsonStr: String) {
        launch {
            var httpResponseBody = withContext(Dispatchers.IO) {
                mainRepository.getLawyerSupplyInfoData(jsonStr)
            }

            httpResponseBody.executeResponse({ getLawyerSupplyInfoData.value = httpResponseBody },
                { getLawyerSupplyInfoData.value = httpResponseBody }
            ) { getLawyerSupplyInfoData.value = httpResponseBody }
        }
    }

    /**
     * Takes no arguments; the whole list comes back in a BaseListResponse.
     */
    fun getLawyerTypeList(){
        launch {
            var httpResponseBody = withContext(Dispatchers.IO) {
                mainRepository.getLawyerTypeData()
            }

            httpResponseBody.executeListResponse({ getLawyerTypeData.value = httpResponseBody },
                { getLawyerTypeData.value = httpResponseBody }
            ) { getLawyerTypeData.value = httpResponseBody }
        }
    }

    fun saveLawyerBaseInfoMethod(jsonStr: String) {
        launch {
            var httpResponseBody = withContext(Dispatchers.IO) {
                mainRepository.saveLawyerBaseInfoData(jsonStr)
            }

            // Only a save that went through lands in saveLawyerBaseInfoData (its observers close the
            // screen); a failed one goes to againLoginMsg or errorMsg.
            httpResponseBody.executeResponse({ saveLawyerBaseInfoData.value = httpResponseBody },
                { againLoginMsg.value = httpResponseBody.msg })
                { errorMsg.value = httpResponseBody.msg }
        }
    }

    fun saveLawyerInfoMethod(jsonStr: String) {
        launch {
            var httpResponseBody = withContext(Dispatchers.IO) {
                mainRepository.saveLawyerInfoData(jsonStr)
            }

            // Splits outcomes the same way as saveLawyerBaseInfoMethod: only the first callback
            // touches saveLawyerInfoData.
            httpResponseBody.executeResponse({ saveLawyerInfoData.value = httpResponseBody },
                { againLoginMsg.value = httpResponseBody.msg })
                { errorMsg.value = httpResponseBody.msg }
        }
    }

    fun saveLawyerSupplyInfoMethod(jsonStr: String) {
        launch {
            var httpResponseBody = withContext(Dispatchers.IO) {
                mainRepository.saveLawyerSupplyInfoData(jsonStr)
            }

            // Observers of saveLawyerSupplyInfoData never see a failed response; they have to
            // watch againLoginMsg and errorMsg as well.
            httpResponseBody.executeResponse({ saveLawyerSupplyInfoData.value = httpResponseBody },
                { againLoginMsg.value = httpResponseBody.msg })
                { errorMsg.value = httpResponseBody.msg }
        }
    }

    fun uploadHeadImgMethod(file: String) {
        launch {
            // The file string is passed through unchanged; the result type is ImgUpBean, the same
            // as for uploadSyImgMethod.
            val httpResponseBody = withContext(Dispatchers.IO) {
                mainRepository.uploadImgData(file)
            }

            // The upload result arrives as ImgUpBean inside the response; a failed upload goes to
            // againLoginMsg or errorMsg, as it has no picture address.
            httpResponseBody.executeResponse({ uploadHeadImgData.value = httpResponseBody },
                { againLoginMsg.value = httpResponseBody.msg })
                { errorMsg.value = httpResponseBody.msg }
        }
    }

    fun uploadSyImgMethod(file: String) {
        launch {
            val httpResponseBody = withContext(Dispatchers.IO) {
                // The literal 2 is sent on every call; this method never varies it.
                mainRepository.uploadSyImgData(file, 2)
            }

            // pms names the uploaded file, so the screen can tell whose address this is. A failed
            // upload goes to againLoginMsg or errorMsg, as it has no picture address; an error
            // first names its file in uploadSyImgFail, so the screen drops that picture.
            httpResponseBody.executeResponse({ httpResponseBody.pms = file; uploadSyImgData.value = httpResponseBody },
                { againLoginMsg.value = httpResponseBody.msg })
                { uploadSyImgFail.value = file; errorMsg.value = httpResponseBody.msg }
        }
    }
}
