/*
 * Runs plug-audit and image-upload requests for a screen and exposes the results as LiveData. Each
 * action method launches a coroutine, calls MainRepository on Dispatchers.IO, then passes the
 * response to executeResponse, which picks one of three branches. The first branch stores the
 * whole response in that method's own LiveData. The second sends the response msg to
 * againLoginMsg, and the third sends it to errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LyyPlugAuditVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class InfoUploadViewModel: BaseViewModel(){
    /**
     * The repository is built on first use and then reused by every request from this ViewModel.
     */
    private val mainRepository by lazy { MainRepository() }

    private val uploadImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    fun getUploadImgData() = uploadImgData

    /**
     * Holds the local path of an image whose upload reached the failure branch, so the observer
     * knows which file failed.
     */
    private val uploadImgFail = MutableLiveData<String>()
    fun getUploadImgFail() = uploadImgFail

    private val uploadLifeImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    fun getUploadLifeImgData() = uploadLifeImgData

    private val uploadLifeImgFail = MutableLiveData<String>()
    fun getUploadLifeImgFail() = uploadLifeImgFail

    private val openPlugData = MutableLiveData<BaseResponse<Any>>()
    fun getOpenPlugData() = openPlugData

    private val getPlugStatusData = MutableLiveData<BaseResponse<String>>()
    fun getGetPlugStatusData() = getPlugStatusData

    private val getPlugData = MutableLiveData<BaseResponse<LyyPlugAuditVo>>()
    fun getGetPlugData() = getPlugData

    fun getPlugMethod(){
        launch({
            val getPlug = withContext(Dispatchers.IO){
                mainRepository.getPlugData()
            }
            getPlug.executeResponse({
                getPlugData.value = getPlug
            },{
                againLoginMsg.value = getPlug.msg
            }){
                errorMsg.value = getPlug.msg
            }
        })
    }

    /**
     * The id goes to the repository unchanged, and any successful response replaces the previous
     * value.
     */
    fun getPlugStatusMethod(id: Int){
        launch({
            val getPlugSta = withContext(Dispatchers.IO){
                mainRepository.getPlugStatusData(id)
            }
            getPlugSta.executeResponse({
                getPlugStatusData.value = getPlugSta
            },{
                againLoginMsg.value = getPlugSta.msg
            }){
                errorMsg.value = getPlugSta.msg
            }
        })
    }

    fun uploadImgMethod(file:String){
        launch({
            val imgUp = withContext(Dispatchers.IO){
                mainRepository.uploadImgData(file)
            }
            imgUp.executeResponse({
                // pms names the uploaded file, so the screen can tell whose address this is.
                imgUp.pms = file
                uploadImgData.value = imgUp
            },{
                againLoginMsg.value = imgUp.msg
            }){
                // The path is posted before errorMsg, so observers of both see the failed file
                // together with the generic message.
                uploadImgFail.value = file
                errorMsg.value = imgUp.msg
            }

        })
    }

    /**
     * Sends the same request as uploadImgMethod but fills the life-image LiveData pair, so two
     * uploads stay apart; a failure here sets uploadLifeImgFail and leaves uploadImgFail
     * untouched.
     */
    fun uploadLifeImgMethod(file:String){
        launch({
            val imgUp = withContext(Dispatchers.IO){
                mainRepository.uploadImgData(file)
            }
            imgUp.executeResponse({
                imgUp.pms = file
                uploadLifeImgData.value = imgUp
            },{
                againLoginMsg.value = imgUp.msg
            }){
                uploadLifeImgFail.value = file
                errorMsg.value = imgUp.msg
            }

        })
    }

    /**
     * The JSON string goes to the repository as given, with no parsing or checks here.
     */
    fun openPlugMethod(json: String){
        launch({
            val plug = withContext(Dispatchers.IO){
                mainRepository.openPlugData(json)
            }
            plug.executeResponse({
                openPlugData.value = plug
            },{
                againLoginMsg.value = plug.msg
            }){
                errorMsg.value = plug.msg
            }
        })
    }
}
