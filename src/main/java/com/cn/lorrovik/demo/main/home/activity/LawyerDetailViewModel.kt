/*
 * Gives a lawyer detail page one view model that runs its server requests and hands the results to
 * the page through LiveData fields. Each method starts a coroutine and runs one call on the lazily
 * built repository under Dispatchers.IO. It then passes the response to executeResponse with
 * handlers that set the matching LiveData. Most methods send every outcome into their own field,
 * so the page sees failures there too, while getLawyerDetail and sendMailMethod split failures
 * into shared message fields. Calls don't depend on each other, and a field keeps only the latest
 * response written to it.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LawyerDetailViewModel : BaseViewModel() {
    /**
     * Only getLawyerDetail and sendMailMethod fill this, and they store the server's msg rather
     * than the whole response, so an observer gets only the text.
     */
    val vipRequiredMsg = MutableLiveData<String>()


    /**
     * Built on the first request and then reused by every method of this view model.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }


    //获取基本信息
    val getBaseInfoData = MutableLiveData<BaseResponse<String>>()
    /**
     * The json string goes to the repository unchanged, with no parsing or checks here.
     */
    fun getBaseInfoMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getBaseInfoData(json) }
            // the trailing block is the last handler; the one before it keeps its default
            executeResponse(response, { getBaseInfoData.value = response }, { getBaseInfoData.value = response }) { getBaseInfoData.value = response }

        }
    }


    //人机判定接口
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.shumeiTestVerifyLoginData(json) }
            // Setting value on a MutableLiveData is only allowed on the main thread. withContext
            // returns to the launching coroutine's context after the IO call, so these assignments
            // run there and not on the IO pool.
            executeResponse(
                response,
                { shumeiTestVerifyLoginData.value = response },
                { shumeiTestVerifyLoginData.value = response }) { shumeiTestVerifyLoginData.value = response }

        }
    }


    //登录接口
    val loginCodeData = MutableLiveData<BaseResponse<Any>>()
    /**
     * All login outcomes, failures included, land in loginCodeData, and nothing is written to
     * againLoginMsg or errorMsg here.
     */
    fun appOneLoginMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.appOneLoginData(json) }
            executeResponse(
                response,
                { loginCodeData.value = response },
                { loginCodeData.value = response }) { loginCodeData.value = response }

        }
    }


    //获取UserSig
    val getUserSigData = MutableLiveData<BaseResponse<String>>()
    /**
     * Takes no argument, and the repository call gets no request body.
     */
    fun getUserSigMethod() {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getUserSigData() }
            executeResponse(
                response,
                { getUserSigData.value = response },
                { getUserSigData.value = response }) { getUserSigData.value = response }

        }
    }

    //信息来源记录
    val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()
    fun getRecordSource() {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getRecordSource() }
            executeResponse(
                response,
                { getRecordSourceData.value = response },
                { getRecordSourceData.value = response }) { getRecordSourceData.value = response }

        }
    }

    //点赞接口
    val likeLawyerData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Two quick calls start two coroutines, and likeLawyerData ends with whichever response
     * arrives last, which may not be the one from the later call.
     */
    fun likeLawyerDetail(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.likeLawyerData(json) }
            executeResponse(
                response,
                { likeLawyerData.value = response },
                { likeLawyerData.value = response }) { likeLawyerData.value = response }

        }
    }

    //获取律师列表
    val getLawyerListData = MutableLiveData<BaseResponse<RelationLawyerVoList>>()
    fun getLawyerListMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getLawyerListData(json) }
            executeResponse(
                response,
                { getLawyerListData.value = response },
                { getLawyerListData.value = response }) { getLawyerListData.value = response }

        }
    }

    //律师详情
    val getLawyerDetailData = MutableLiveData<BaseResponse<LawyerDetailVo>>()
    /**
     * Four handlers: the detail, a login again, a VIP-only detail (vipRequiredMsg, the page opens
     * the VIP screen) and any other failure.
     */
    fun getLawyerDetail(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getLawyerDetailData(json) }
            // Unlike the three-handler methods, the failure branches write only response.msg
            // elsewhere, so getLawyerDetailData keeps its last successful detail when a later
            // request fails.
            executeResponse(
                response,
                { getLawyerDetailData.value = response },
                { againLoginMsg.value = response.msg },
                { vipRequiredMsg.value = response.msg },
                { errorMsg.value = response.msg })

        }
    }

    //发送邮件
    val sendMailData = MutableLiveData<BaseResponse<Any>>()
    /**
     * This uses the same four-handler form as getLawyerDetail, so only a sent mail reaches
     * sendMailData.
     */
    fun sendMailMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.sendMailData(json) }
            // Failures leave sendMailData untouched, so a page waiting on it to end a pending
            // state must also watch errorMsg, againLoginMsg and vipRequiredMsg.
            executeResponse(
                response,
                { sendMailData.value = response },
                { againLoginMsg.value = response.msg },
                { vipRequiredMsg.value = response.msg },
                { errorMsg.value = response.msg })

        }
    }

    //用户反馈接口
    val submitBackData = MutableLiveData<BaseResponse<Any>>()
    fun submitBackMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.submitBackData(json) }
            executeResponse(
                response,
                { submitBackData.value = response },
                { submitBackData.value = response }) { submitBackData.value = response }

        }
    }

    //保存扫码数据
    val saveScanData = MutableLiveData<BaseResponse<Any>>()
    /**
     * As with the other save calls, success and failure both replace the value of saveScanData
     * with the full response.
     */
    fun saveScanMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.saveScanData(json) }
            executeResponse(
                response,
                { saveScanData.value = response },
                { saveScanData.value = response }) { saveScanData.value = response }

        }
    }

    //保存im聊天数据
    val saveUserImData = MutableLiveData<BaseResponse<Any>>()
    fun saveUserImMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.saveUserImData(json) }
            executeResponse(
                response,
                { saveUserImData.value = response },
                { saveUserImData.value = response }) { saveUserImData.value = response }

        }
    }

    //获取咨询状态
    val getAskStatusData = MutableLiveData<BaseResponse<String>>()
    /**
     * The two ints go straight to the repository call, which builds the request itself instead of
     * taking a json string.
     */
    fun getAskStatusMethod(lawyerId: Int, status: Int) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getAskStatusData(lawyerId, status) }
            executeResponse(
                response,
                { getAskStatusData.value = response },
                { getAskStatusData.value = response }) { getAskStatusData.value = response }

        }
    }


}
