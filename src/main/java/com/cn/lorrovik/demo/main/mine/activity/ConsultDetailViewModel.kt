/*
 * Runs each request of a consultation-detail screen off the main thread and publishes the returned
 * BaseResponse through one MutableLiveData per request. Every public method launches a coroutine,
 * calls one MainRepository function inside withContext(Dispatchers.IO), then hands the response to
 * executeResponse with three handlers. The handler in the second argument and the one in the third
 * argument both store that same response in the request's LiveData, while the handler passed as
 * errorBlock is empty. The methods share only the repository instance, so they can be called in
 * any order.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.mine.bean.CaseDetailVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Observers receive every response, whatever its outcome, so they must inspect the BaseResponse
 * themselves to tell a good result from a bad one.
 */
class ConsultDetailViewModel : BaseViewModel() {
    /**
     * Built on first access by whichever method runs first, then reused by every request; Kotlin's
     * default lazy initialisation is synchronized, so concurrent first calls still get one
     * instance.
     */
    val mainRepository by lazy { MainRepository() }
    /**
     * Holds only the latest response; a second call overwrites the first, and if two calls
     * overlap, the one that finishes last wins.
     */
    val getUserTypeData = MutableLiveData<BaseResponse<String>>()
    /**
     * Sends json through getBaseInfoData, the same repository call used by five other methods
     * here; keeping separate LiveData lets each caller observe only its own reply.
     */
    fun getUserTypeMethod(json: String) {
        launch {
            // The repository call runs on the IO dispatcher and the coroutine resumes in launch's
            // context afterwards; if the call throws, the exception leaves withContext before
            // executeResponse runs, so no LiveData is set.
            val getUserType = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            // The named errorBlock argument receives the empty Complete handler, so whatever
            // executeResponse routes through that slot leaves getUserTypeData unchanged.
            executeResponse(getUserType, { getUserTypeSuccess(getUserType) }, { getUserTypeError(getUserType) }, errorBlock = { getUserTypeComplete(getUserType) })
        }
    }
    /**
     * LiveData.setValue must run on the main thread, so this assignment relies on launch's context
     * being the main thread.
     */
    private fun getUserTypeSuccess(getUserType: BaseResponse<String>) {
        getUserTypeData.value = getUserType

    }
    /**
     * Empty, so nothing extra happens when executeResponse invokes it.
     */
    private fun getUserTypeComplete(getUserType: BaseResponse<String>) {

    }
    /**
     * Stores the response exactly as the success path does, so an observer sees one emission per
     * completed request either way.
     */
    private fun getUserTypeError(getUserType: BaseResponse<String>) {
        getUserTypeData.value = getUserType

    }
    /**
     * Carries the case detail decoded as CaseDetailVo, refreshed on each getCaseDetailMethod call.
     */
    val getCaseDetailData = MutableLiveData<BaseResponse<CaseDetailVo>>()
    /**
     * Both id and source are passed unchanged to getCaseDetailData; nothing here checks them for
     * emptiness.
     */
    fun getCaseDetailMethod(id: String, source: String) {
        launch {
            val getCaseDetail = withContext(Dispatchers.IO) {
                mainRepository.getCaseDetailData(id, source)
            }
            executeResponse(getCaseDetail, { getCaseDetailSuccess(getCaseDetail) }, { getCaseDetailError(getCaseDetail) }, errorBlock = { getCaseDetailComplete(getCaseDetail) })
        }
    }

    private fun getCaseDetailSuccess(getCaseDetail: BaseResponse<CaseDetailVo>) {
        getCaseDetailData.value = getCaseDetail

    }
    private fun getCaseDetailComplete(getCaseDetail: BaseResponse<CaseDetailVo>) {

    }
    private fun getCaseDetailError(getCaseDetail: BaseResponse<CaseDetailVo>) {
        getCaseDetailData.value = getCaseDetail

    }
    /**
     * Typed as BaseResponse<Any> because only the outcome of the action matters to observers, not
     * a typed payload.
     */
    val acceptCaseData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Repeated calls send repeated requests; nothing here prevents a second accept while the first
     * is still in flight.
     */
    fun acceptCaseMethod(id: String) {
        launch {
            val acceptCase = withContext(Dispatchers.IO) {
                mainRepository.acceptCaseData(id)
            }
            executeResponse(acceptCase, { acceptCaseSuccess(acceptCase) }, { acceptCaseError(acceptCase) }, errorBlock = { acceptCaseComplete(acceptCase) })
        }
    }
    private fun acceptCaseSuccess(acceptCase: BaseResponse<Any>) {
        acceptCaseData.value = acceptCase

    }
    private fun acceptCaseComplete(acceptCase: BaseResponse<Any>) {

    }
    private fun acceptCaseError(acceptCase: BaseResponse<Any>) {
        acceptCaseData.value = acceptCase

    }
    /**
     * Receives the reply to overCaseData with the same overwrite-on-each-call behaviour as the
     * other action results.
     */
    val overCaseData = MutableLiveData<BaseResponse<Any>>()
    fun overCaseMethod(id: String) {
        launch {
            val overCase = withContext(Dispatchers.IO) {
                mainRepository.overCaseData(id)
            }
            executeResponse(overCase, { overCaseSuccess(overCase) }, { overCaseError(overCase) }, errorBlock = { overCaseComplete(overCase) })
        }
    }
    private fun overCaseSuccess(overCase: BaseResponse<Any>) {
        overCaseData.value = overCase

    }
    private fun overCaseComplete(overCase: BaseResponse<Any>) {

    }
    private fun overCaseError(overCase: BaseResponse<Any>) {
        overCaseData.value = overCase

    }
    /**
     * Each saveScanMethod call produces one emission here, whether the save succeeded or not.
     */
    val saveScanData = MutableLiveData<BaseResponse<Any>>()
    fun saveScanMethod(json: String) {
        launch {
            val saveScan = withContext(Dispatchers.IO) {
                mainRepository.saveScanData(json)
            }
            executeResponse(saveScan, { saveScanSuccess(saveScan) }, { saveScanError(saveScan) }, errorBlock = { saveScanComplete(saveScan) })
        }
    }
    private fun saveScanSuccess(saveScan: BaseResponse<Any>) {
        saveScanData.value = saveScan

    }
    private fun saveScanComplete(saveScan: BaseResponse<Any>) {

    }
    private fun saveScanError(saveScan: BaseResponse<Any>) {
        saveScanData.value = saveScan

    }
    /**
     * Fed by the same getBaseInfoData request as getUserTypeData; for example, calling
     * getUserTypeMethod and then getBaseInfoMethod with identical json yields two requests and one
     * emission in each LiveData.
     */
    val getBaseInfoData = MutableLiveData<BaseResponse<String>>()
    fun getBaseInfoMethod(json: String) {
        launch {
            val getBaseInfo = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(getBaseInfo, { getBaseInfoSuccess(getBaseInfo) }, { getBaseInfoError(getBaseInfo) }, errorBlock = { getBaseInfoComplete(getBaseInfo) })
        }
    }
    private fun getBaseInfoSuccess(getBaseInfo: BaseResponse<String>) {
        getBaseInfoData.value = getBaseInfo

    }
    private fun getBaseInfoComplete(getBaseInfo: BaseResponse<String>) {

    }
    private fun getBaseInfoError(getBaseInfo: BaseResponse<String>) {
        getBaseInfoData.value = getBaseInfo

    }
    /**
     * Another getBaseInfoData result, kept apart so its observer never receives replies to the
     * other five methods that share that request.
     */
    val getMsgUserTypeData = MutableLiveData<BaseResponse<String>>()
    fun getMsgUserTypeMethod(json: String) {
        launch {
            val getMsgUserType = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(getMsgUserType, { getMsgUserTypeSuccess(getMsgUserType) }, { getMsgUserTypeError(getMsgUserType) }, errorBlock = { getMsgUserTypeComplete(getMsgUserType) })
        }
    }
    private fun getMsgUserTypeSuccess(getMsgUserType: BaseResponse<String>) {
        getMsgUserTypeData.value = getMsgUserType

    }
    private fun getMsgUserTypeComplete(getMsgUserType: BaseResponse<String>) {

    }
    private fun getMsgUserTypeError(getMsgUserType: BaseResponse<String>) {
        getMsgUserTypeData.value = getMsgUserType

    }
    /**
     * Separate from getMsgUserTypeData even though both use getBaseInfoData, so the two lookups
     * can run at once without overwriting each other.
     */
    val getMailUserTypeData = MutableLiveData<BaseResponse<String>>()
    fun getMailUserTypeMethod(json: String) {
        launch {
            val getMailUserType = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(getMailUserType, { getMailUserTypeSuccess(getMailUserType) }, { getMailUserTypeError(getMailUserType) }, errorBlock = { getMailUserTypeComplete(getMailUserType) })
        }
    }
    private fun getMailUserTypeSuccess(getMailUserType: BaseResponse<String>) {
        getMailUserTypeData.value = getMailUserType

    }
    private fun getMailUserTypeComplete(getMailUserType: BaseResponse<String>) {

    }
    private fun getMailUserTypeError(getMailUserType: BaseResponse<String>) {
        getMailUserTypeData.value = getMailUserType

    }
    /**
     * Same request path as the other getBaseInfoData-based methods; only the json the caller
     * builds differs.
     */
    val getWxUserTypeData = MutableLiveData<BaseResponse<String>>()
    fun getWxUserTypeMethod(json: String) {
        launch {
            val getWxUserType = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(getWxUserType, { getWxUserTypeSuccess(getWxUserType) }, { getWxUserTypeError(getWxUserType) }, errorBlock = { getWxUserTypeComplete(getWxUserType) })
        }
    }
    private fun getWxUserTypeSuccess(getWxUserType: BaseResponse<String>) {
        getWxUserTypeData.value = getWxUserType

    }
    private fun getWxUserTypeComplete(getWxUserType: BaseResponse<String>) {

    }
    private fun getWxUserTypeError(getWxUserType: BaseResponse<String>) {
        getWxUserTypeData.value = getWxUserType

    }
    /**
     * Last of the six LiveData fed by getBaseInfoData; a reply lands only in the LiveData of the
     * method that sent it.
     */
    val getPhoneUserTypeData = MutableLiveData<BaseResponse<String>>()
    fun getPhoneUserTypeMethod(json: String) {
        launch {
            val getPhoneUserType = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(getPhoneUserType, { getPhoneUserTypeSuccess(getPhoneUserType) }, { getPhoneUserTypeError(getPhoneUserType) }, errorBlock = { getPhoneUserTypeComplete(getPhoneUserType) })
        }
    }
    private fun getPhoneUserTypeSuccess(getPhoneUserType: BaseResponse<String>) {
        getPhoneUserTypeData.value = getPhoneUserType

    }
    private fun getPhoneUserTypeComplete(getPhoneUserType: BaseResponse<String>) {

    }
    private fun getPhoneUserTypeError(getPhoneUserType: BaseResponse<String>) {
        getPhoneUserTypeData.value = getPhoneUserType

    }
    /**
     * Reports the result of sendMailData; the payload is untyped, so observers usually read only
     * the response's status fields.
     */
    val sendMailData = MutableLiveData<BaseResponse<Any>>()
    fun sendMailMethod(json: String) {
        launch {
            val sendMail = withContext(Dispatchers.IO) {
                mainRepository.sendMailData(json)
            }
            executeResponse(sendMail, { sendMailSuccess(sendMail) }, { sendMailError(sendMail) }, errorBlock = { sendMailComplete(sendMail) })
        }
    }
    private fun sendMailSuccess(sendMail: BaseResponse<Any>) {
        sendMailData.value = sendMail

    }
    private fun sendMailComplete(sendMail: BaseResponse<Any>) {

    }
    private fun sendMailError(sendMail: BaseResponse<Any>) {
        sendMailData.value = sendMail

    }
    /**
     * One emission per submitBackMethod call, carrying the server's reply whatever its outcome.
     */
    val submitBackData = MutableLiveData<BaseResponse<Any>>()
    fun submitBackMethod(json: String) {
        launch {
            val submitBack = withContext(Dispatchers.IO) {
                mainRepository.submitBackData(json)
            }
            executeResponse(submitBack, { submitBackSuccess(submitBack) }, { submitBackError(submitBack) }, errorBlock = { submitBackComplete(submitBack) })
        }
    }
    private fun submitBackSuccess(submitBack: BaseResponse<Any>) {
        submitBackData.value = submitBack

    }
    private fun submitBackComplete(submitBack: BaseResponse<Any>) {

    }
    private fun submitBackError(submitBack: BaseResponse<Any>) {
        submitBackData.value = submitBack

    }
    /**
     * Receives the reply to saveUserImData, overwritten by each later call.
     */
    val saveUserImData = MutableLiveData<BaseResponse<Any>>()
    fun saveUserImMethod(json: String) {
        launch {
            val saveUserIm = withContext(Dispatchers.IO) {
                mainRepository.saveUserImData(json)
            }
            executeResponse(saveUserIm, { saveUserImSuccess(saveUserIm) }, { saveUserImError(saveUserIm) }, errorBlock = { saveUserImComplete(saveUserIm) })
        }
    }
    private fun saveUserImSuccess(saveUserIm: BaseResponse<Any>) {
        saveUserImData.value = saveUserIm

    }
    private fun saveUserImComplete(saveUserIm: BaseResponse<Any>) {

    }
    private fun saveUserImError(saveUserIm: BaseResponse<Any>) {
        saveUserImData.value = saveUserIm

    }
    /**
     * The only result typed as UserVipVo; it takes no arguments, so the repository decides whose
     * VIP data is fetched.
     */
    val getVipInfoData = MutableLiveData<BaseResponse<UserVipVo>>()
    fun getVipInfoMethod() {
        launch {
            val getVipInfo = withContext(Dispatchers.IO) {
                mainRepository.getVipInfoData()
            }
            executeResponse(getVipInfo, { getVipInfoSuccess(getVipInfo) }, { getVipInfoError(getVipInfo) }, errorBlock = { getVipInfoComplete(getVipInfo) })
        }
    }
    private fun getVipInfoSuccess(getVipInfo: BaseResponse<UserVipVo>) {
        getVipInfoData.value = getVipInfo

    }
    private fun getVipInfoComplete(getVipInfo: BaseResponse<UserVipVo>) {

    }
    private fun getVipInfoError(getVipInfo: BaseResponse<UserVipVo>) {
        getVipInfoData.value = getVipInfo

    }
    /**
     * Holds the string returned by getUserSigData; like every other LiveData here, it starts with
     * no value until the first request completes.
     */
    val getUserSigData = MutableLiveData<BaseResponse<String>>()
    /**
     * Takes no input, so repeated calls fetch fresh responses and each completion replaces the
     * previous value.
     */
    fun getUserSigMethod() {
        launch {
            val getUserSig = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            executeResponse(getUserSig, { getUserSigSuccess(getUserSig) }, { getUserSigError(getUserSig) }, errorBlock = { getUserSigComplete(getUserSig) })
        }
    }
    private fun getUserSigSuccess(getUserSig: BaseResponse<String>) {
        getUserSigData.value = getUserSig

    }
    private fun getUserSigComplete(getUserSig: BaseResponse<String>) {

    }
    /**
     * Mirrors the success path, so a failed fetch still replaces any earlier value in
     * getUserSigData.
     */
    private fun getUserSigError(getUserSig: BaseResponse<String>) {
        getUserSigData.value = getUserSig

    }

}
