/*
 * Runs the lawyer profile screens' network requests and hands each result to a LiveData field that
 * those screens observe. Every method launches a coroutine and runs one MainRepository call on the
 * IO dispatcher. It then passes the response to executeResponse, whose three blocks decide which
 * field, if any, receives it: the method's own field, againLoginMsg or errorMsg. The lazy
 * repository is the only state besides these fields. Calls never wait for each other, so two
 * requests in flight can finish in either order, and the later one to finish overwrites a shared
 * field.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.ImgUpBean
import com.cn.lorrovik.demo.main.mine.bean.LawyerFileInfoVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * A LiveData field keeps its last value after delivering it, so an observer attached later (after
 * a rotation, for example) receives it again. A screen that treats a save, delete or upload field
 * as a one-time event has to tolerate that replay.
 */
class LawyerFileViewModel : BaseViewModel() {

    /**
     * Built on the first method call rather than when the ViewModel is created, then reused by
     * every later call on this ViewModel.
     */
    val mainRepository by lazy { MainRepository() }

    /**
     * This field and updateLawyerFileInfoData are filled by the same request,
     * mainRepository.getLawyerFileInfoData. A screen can tell the two methods' results apart only
     * by which field fires.
     */
    val getLawyerFileInfoData = MutableLiveData<BaseResponse<LawyerFileInfoVo>>()
    val updateLawyerFileInfoData = MutableLiveData<BaseResponse<LawyerFileInfoVo>>()
    val saveTitleDescData = MutableLiveData<BaseResponse<Any>>()
    val saveDescData = MutableLiveData<BaseResponse<Any>>()
    val saveWorkInfoData = MutableLiveData<BaseResponse<Any>>()
    val delWorkInfoData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Each Fail field holds the path string that was passed to its upload method. The matching
     * success field holds the whole response with pms set to that same path, so either outcome can
     * be matched to the picture on that one key.
     */
    val uploadSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadSyImgFail = MutableLiveData<String>()
    val uploadSyImgDegreeData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadSyImgDegreeFail = MutableLiveData<String>()
    val saveEduInfoData = MutableLiveData<BaseResponse<Any>>()
    val delEduInfoData = MutableLiveData<BaseResponse<Any>>()
    val saveSocialNumData = MutableLiveData<BaseResponse<Any>>()
    val uploadLifeSyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadLifeSyImgFail = MutableLiveData<String>()
    val getLawyerDetailData = MutableLiveData<BaseResponse<LawyerDetailVo>>()
    val saveLawyerFileInfoData = MutableLiveData<BaseResponse<Any>>()
    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()
    val saveSocialInfoData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Typed with a String payload and written only by getBaseInfoMethod. saveSocialInfoMethod
     * calls the repository's saveBaseInfoData but reports to saveSocialInfoData, not here.
     */
    val getBaseInfoData = MutableLiveData<BaseResponse<String>>()
    /**
     * Six methods fill these six fields, and all of them make the same
     * mainRepository.uploadImgData(file) call. Only the target field differs, so the field an
     * observer watches is the only thing that tells which picture slot an upload was for. Their
     * responses carry no pms.
     */
    val uploadDyImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadOtherImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadKsImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadSpImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadWxImgData = MutableLiveData<BaseResponse<ImgUpBean>>()
    val uploadWbImgData = MutableLiveData<BaseResponse<ImgUpBean>>()


    fun delEduInfoDataMethod(id: String) {
        launch {
            // withContext suspends this coroutine until the request returns. The LiveData writes
            // run after it, outside the IO dispatcher, which matters because LiveData's value
            // setter must be called on the main thread.
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.delEduInfoData(id)//执行网络请求方法
            }
            // Only a success reaches delEduInfoData. A failure goes to errorMsg and a new login to
            // againLoginMsg, so the screens show it (and close their wait dialogs, enable their
            // buttons again) instead of taking it for a success. The saves, deletes and picture
            // uploads below do the same (the uploadSyImg, uploadSyImgDegree and uploadLifeSyImg
            // ones first name the failed file in their ...Fail field, so the screen drops that
            // picture); saveLawyerFileInfoMethod and uploadLifeSyImgMethod, whose
            // observer checks the code, still post a new-login response to their field. The
            // fetches getLawyerFileInfoMethod and getBaseInfoMethod send a new login to
            // againLoginMsg too; the other fetches and saveTitleDescMethod post the success and the
            // new-login response alike, so their observers must check it. The fetches drop any
            // other failure.
            response.executeResponse({ delEduInfoData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    fun delWorkInfoDataMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.delWorkInfoData(id)//执行网络请求方法
            }
            response.executeResponse({ delWorkInfoData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    /**
     * params goes to the repository unchanged. Repeated calls overwrite getAddressListData in the
     * order the replies arrive, not the order of the calls. A slow reply for an older params value
     * can therefore replace a newer list.
     */
    fun getAddressListMethod(params: Int) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.getAddressListData(params)//执行网络请求方法
            }
            response.executeResponse({ getAddressListData.value = response }, { getAddressListData.value = response },errorBlock = { })
        }
    }




    fun getBaseInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.getBaseInfoData(json)//执行网络请求方法
            }
            response.executeResponse({ getBaseInfoData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { })
        }
    }




    /**
     * The empty errorBlock means a failure leaves getLawyerDetailData at its previous value and
     * notifies nobody. A screen waiting on this request hears nothing in that case.
     */
    fun getLawyerDetail(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.getLawyerDetailData(json)//执行网络请求方法
            }
            response.executeResponse({ getLawyerDetailData.value = response }, { getLawyerDetailData.value = response },errorBlock = { })
        }
    }




    /**
     * Sends the same repository request as updateLawyerFileInfoMethod. Only the field that is
     * written and the handling of a new login differ.
     */
    fun getLawyerFileInfoMethod(userId: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.getLawyerFileInfoData(userId)//执行网络请求方法
            }
            response.executeResponse({ getLawyerFileInfoData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { })
        }
    }




    fun saveDescMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.saveDescData(json)//执行网络请求方法
            }
            response.executeResponse({ saveDescData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    fun saveEduInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.saveEduInfoData(json)//执行网络请求方法
            }
            response.executeResponse({ saveEduInfoData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    fun saveLawyerFileInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.saveLawyerFileInfoData(json)//执行网络请求方法
            }
            response.executeResponse({ saveLawyerFileInfoData.value = response }, { saveLawyerFileInfoData.value = response },errorBlock = { errorMsg.value = response.msg })
        }
    }




    /**
     * Sends json through mainRepository.saveBaseInfoData and reports the outcome to
     * saveSocialInfoData, so observers of saveSocialInfoData, not getBaseInfoData, see this save.
     */
    fun saveSocialInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.saveBaseInfoData(json)//执行网络请求方法
            }
            response.executeResponse({ saveSocialInfoData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    fun saveSocialNumMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.saveSocialNumData(json)//执行网络请求方法
            }
            response.executeResponse({ saveSocialNumData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    /**
     * This is the only save with an empty errorBlock. A failed title save reaches neither
     * saveTitleDescData nor errorMsg, so a screen waiting for it gets no signal.
     */
    fun saveTitleDescMethod(titleStr: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.saveTitleDescData(titleStr)//执行网络请求方法
            }
            response.executeResponse({ saveTitleDescData.value = response }, { saveTitleDescData.value = response },errorBlock = { })
        }
    }




    fun saveWorkInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.saveWorkInfoData(json)//执行网络请求方法
            }
            response.executeResponse({ saveWorkInfoData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    /**
     * Takes a userId like getLawyerFileInfoMethod does. Failures are dropped, so after a failed
     * refresh updateLawyerFileInfoData still holds the earlier profile.
     */
    fun updateLawyerFileInfoMethod(userId: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.getLawyerFileInfoData(userId)//执行网络请求方法
            }
            response.executeResponse({ updateLawyerFileInfoData.value = response }, { updateLawyerFileInfoData.value = response },errorBlock = { })
        }
    }




    /**
     * This response carries no file path. If two uploads through this method are in flight, an
     * observer of uploadDyImgData sees the field change twice and can tell the responses apart
     * only by arrival order.
     */
    fun uploadDyImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.uploadImgData(file)//执行网络请求方法
            }
            response.executeResponse({ uploadDyImgData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    fun uploadKsImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.uploadImgData(file)//执行网络请求方法
            }
            response.executeResponse({ uploadKsImgData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    /**
     * Passes 1 as the second argument to uploadSyImgData, where uploadSyImgMethod and
     * uploadSyImgDegreeMethod pass 2. The number is forwarded unchanged.
     */
    fun uploadLifeSyImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.uploadSyImgData(file, 1)//执行网络请求方法
            }
            // pms names the uploaded file, so the screen can tell whose address this is.
            response.executeResponse({ response.pms = file; uploadLifeSyImgData.value = response }, { uploadLifeSyImgData.value = response },errorBlock = { uploadLifeSyImgFail.value = file; errorMsg.value = response.msg })
        }
    }




    fun uploadOtherImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.uploadImgData(file)//执行网络请求方法
            }
            response.executeResponse({ uploadOtherImgData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    fun uploadSpImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.uploadImgData(file)//执行网络请求方法
            }
            response.executeResponse({ uploadSpImgData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    /**
     * Makes the same request as uploadSyImgMethod, with the same argument of 2; only the fields
     * written differ. pms is set before the value is assigned because assigning notifies active
     * observers at once, and they read pms during that notification.
     */
    fun uploadSyImgDegreeMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.uploadSyImgData(file, 2)//执行网络请求方法
            }
            // pms names the uploaded file, so the screen can tell whose address this is.
            response.executeResponse({ response.pms = file; uploadSyImgDegreeData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { uploadSyImgDegreeFail.value = file; errorMsg.value = response.msg })
        }
    }




    /**
     * Example: a call with a.jpg, then one with b.jpg. If b.jpg's reply arrives first,
     * uploadSyImgData fires with pms b.jpg and then with pms a.jpg. An observer that matches on
     * pms places each address correctly, while one that assumes call order would swap them.
     */
    fun uploadSyImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.uploadSyImgData(file, 2)//执行网络请求方法
            }
            // pms names the uploaded file, so the screen can tell whose address this is.
            response.executeResponse({ response.pms = file; uploadSyImgData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { uploadSyImgFail.value = file; errorMsg.value = response.msg })
        }
    }




    fun uploadWbImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.uploadImgData(file)//执行网络请求方法
            }
            response.executeResponse({ uploadWbImgData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




    /**
     * Like every plain upload here, this writes nothing to its own field on failure. A screen that
     * shows a pending state for the WeChat slot has to clear it when errorMsg changes.
     */
    fun uploadWxImgMethod(file: String) {
        launch {
            val response = withContext(Dispatchers.IO) {//在IO线程执行
                mainRepository.uploadImgData(file)//执行网络请求方法
            }
            response.executeResponse({ uploadWxImgData.value = response }, { againLoginMsg.value = response.msg },errorBlock = { errorMsg.value = response.msg })
        }
    }




}
