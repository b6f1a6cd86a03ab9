/*
 * Wraps remote calls from MainRepository as pairs of a trigger method and a getter for a
 * MutableLiveData holder. Each trigger launches a coroutine, runs one repository call on the IO
 * dispatcher, and passes the response to executeResponse or executeListResponse. Every callback
 * stores that same response in the trigger's own holder. A caller subscribes through the getter
 * and inspects whatever arrives. Because LiveData keeps its latest value, an observer added after
 * a call has finished still receives the last response.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVoList
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Holders are private and reached only through getters, so each trigger writes to exactly one
 * holder, even where two triggers share a repository call.
 */
class ApplicationAdviserListViewModel : BaseViewModel() {
    /**
     * Built on first access and then shared by every trigger method below.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }
    /**
     * Each holder keeps only the latest value. If a trigger is called twice and the second request
     * returns first, the first request's response is the one left in the holder.
     */
    private val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    private val loginCodeData = MutableLiveData<BaseResponse<Any>>()
    private val getUserSigData = MutableLiveData<BaseResponse<String>>()
    private val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()
    private val getCaseTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    private val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()
    /**
     * 获取顾问列表数据
     */
    private val getApplicationAdviserListData = MutableLiveData<BaseResponse<LyyAdviserFindPageVoList>>()

    private val getLawyerStatusErrorData = MutableLiveData<BaseResponse<String>>()
    private val getLawyerStatusData = MutableLiveData<BaseResponse<String>>()
    private val getAdviserJobDetailData = MutableLiveData<BaseResponse<AdviserJobParam>>()
    private val getUserTypeData = MutableLiveData<BaseResponse<String>>()
    private val getUserContactTypeData = MutableLiveData<BaseResponse<String>>()
    private val getVipInfoData = MutableLiveData<BaseResponse<UserVipVo>>()
    private val getContactVipInfoData = MutableLiveData<BaseResponse<UserVipVo>>()
    private val saveUserImData = MutableLiveData<BaseResponse<Any>>()
    /**
     * shumeiTestVerifyLogin
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        // launch comes from BaseViewModel. The code after withContext assigns LiveData.value,
        // which LiveData allows only on the main thread, so this depends on launch resuming on the
        // main thread.
        launch {
            // Only the repository call moves to the IO dispatcher; withContext suspends until it
            // returns and yields its result as request.
            val request = withContext(Dispatchers.IO) {
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            // All three lambdas store the identical request object. Whichever callback
            // executeResponse invokes, observers get the full response and must read its own
            // fields to tell outcomes apart.
            executeResponse(request,
                { shumeiTestVerifyLoginData.value = request },
                { shumeiTestVerifyLoginData.value = request }) {
                shumeiTestVerifyLoginData.value = request
            }
        }
    }

    /**
     * Returns the mutable holder itself rather than a read-only LiveData, so a caller can also set
     * its value directly.
     */
    fun getShumeiTestVerifyLoginData(): MutableLiveData<BaseResponse<Any>> {
        return shumeiTestVerifyLoginData
    }
    /**
     * appOneLogin
     */
    fun appOneLoginMethod(json: String) {
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            // Same flow as above, but the response is written to loginCodeData, whose name does
            // not match this method's.
            executeResponse(request,
                { loginCodeData.value = request },
                { loginCodeData.value = request }) {
                loginCodeData.value = request
            }
        }
    }

    fun getLoginCodeData(): MutableLiveData<BaseResponse<Any>> {
        return loginCodeData
    }
    /**
     * getUserSig
     */
    fun getUserSigMethod() {
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            executeResponse(request,
                { getUserSigData.value = request },
                { getUserSigData.value = request }) {
                getUserSigData.value = request
            }
        }
    }

    fun getGetUserSigData(): MutableLiveData<BaseResponse<String>> {
        return getUserSigData
    }
    /**
     * getRecordSource
     */
    fun getRecordSource() {
        // Takes no argument; the request is defined entirely by the repository method, and the
        // response carries an Int payload.
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }
            executeResponse(request,
                { getRecordSourceData.value = request },
                { getRecordSourceData.value = request }) {
                getRecordSourceData.value = request
            }
        }
    }

    fun getGetRecordSourceData(): MutableLiveData<BaseResponse<Int>> {
        return getRecordSourceData
    }

    /**
     * getCaseType
     */
    fun getCaseTypeMethod(status: Int) {
        // status is forwarded unchanged to the repository.
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.getCaseTypeData(status)
            }
            // The response is a BaseListResponse, so it goes through executeListResponse instead
            // of executeResponse. Every callback still stores the same response.
            executeListResponse(request,
                { getCaseTypeData.value = request },
                { getCaseTypeData.value = request }) {
                getCaseTypeData.value = request
            }
        }
    }

    fun getGetCaseTypeData(): MutableLiveData<BaseListResponse<LyyClassDTO>> {
        return getCaseTypeData
    }
    /**
     * getAddressList
     */
    fun getAddressListMethod(status : Int) {
        // status is forwarded unchanged to getAddressListData; nothing here checks its range.
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.getAddressListData(status)
            }
            executeResponse(request,
                { getAddressListData.value = request },
                { getAddressListData.value = request }) {
                getAddressListData.value = request
            }
        }
    }

    fun getGetAddressListData(): MutableLiveData<BaseResponse<AddressDataListBean>> {
        return getAddressListData
    }

    /**
     * getApplicationAdviserListMethod
     */
    fun getApplicationAdviserListMethod(json: String) {
        // json is passed through as-is; this method builds no request body and does not parse the
        // string.
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.getApplicationAdviserListData(json)
            }
            executeResponse(request,
                { getApplicationAdviserListData.value = request },
                { getApplicationAdviserListData.value = request }) {
                getApplicationAdviserListData.value = request
            }
        }
    }

    fun getGetApplicationAdviserListData(): MutableLiveData<BaseResponse<LyyAdviserFindPageVoList>> {
        return getApplicationAdviserListData
    }
    /**
     * getLawyerStatusMethod
     */
    fun getLawyerStatusMethod(id: String) {
        // id is forwarded unchanged, and the response goes only to getLawyerStatusData.
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.getLawyerStatusData(id)
            }
            executeResponse(request,
                { getLawyerStatusData.value = request },
                { getLawyerStatusData.value = request }) {
                getLawyerStatusData.value = request
            }
        }

    }

    fun getGetLawyerStatusErrorData(): MutableLiveData<BaseResponse<String>> {
        return getLawyerStatusErrorData
    }
    fun getGetLawyerStatusData(): MutableLiveData<BaseResponse<String>> {
        return getLawyerStatusData
    }
    /**
     * getAdviserJobDetailMethod
     */
    fun getAdviserJobDetailMethod() {
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.getAdviserJobDetailData()
            }
            executeResponse(request,
                { getAdviserJobDetailData.value = request },
                { getAdviserJobDetailData.value = request }) {
                getAdviserJobDetailData.value = request
            }
        }
    }

    fun getGetAdviserJobDetailData(): MutableLiveData<BaseResponse<AdviserJobParam>> {
        return getAdviserJobDetailData
    }
    /**
     * getUserTypeMethod
     */
    fun getUserTypeMethod(json: String) {
        // getUserContactTypeMethod below makes this same getBaseInfoData call. The two differ only
        // in which holder they fill.
        launch {
            val request = withContext(Dispatchers.IO) {
                // For example, calling this method and then getUserContactTypeMethod with the same
                // json sends two separate requests. Each response lands only in its own method's
                // holder, so neither observer sees the other's result.
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(request,
                { getUserTypeData.value = request },
                { getUserTypeData.value = request }) {
                getUserTypeData.value = request
            }
        }
    }

    fun getGetUserTypeData(): MutableLiveData<BaseResponse<String>> {
        return getUserTypeData
    }
    /**
     * getUserContactTypeMethod
     */
    fun getUserContactTypeMethod(json: String) {
        // Mirrors getUserTypeMethod, with its result kept apart in getUserContactTypeData.
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(request,
                { getUserContactTypeData.value = request },
                { getUserContactTypeData.value = request }) {
                getUserContactTypeData.value = request
            }
        }
    }

    fun getGetUserContactTypeData(): MutableLiveData<BaseResponse<String>> {
        return getUserContactTypeData
    }
    /**
     * getVipInfoMethod
     */
    fun getVipInfoMethod() {
        // getContactVipInfoMethod issues the same repository call. Each keeps its response in its
        // own holder, so two observers can request VIP info independently.
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.getVipInfoData()
            }
            executeResponse(request,
                { getVipInfoData.value = request },
                { getVipInfoData.value = request }) {
                getVipInfoData.value = request
            }
        }
    }

    fun getGetVipInfoData(): MutableLiveData<BaseResponse<UserVipVo>> {
        return getVipInfoData
    }
    /**
     * getContactVipInfoMethod
     */
    fun getContactVipInfoMethod() {
        launch {
            val request = withContext(Dispatchers.IO) {
                // Identical request to getVipInfoMethod; only the destination holder differs.
                mainRepository.getVipInfoData()
            }
            executeResponse(request,
                { getContactVipInfoData.value = request },
                { getContactVipInfoData.value = request }) {
                getContactVipInfoData.value = request
            }
        }
    }

    fun getGetContactVipInfoData(): MutableLiveData<BaseResponse<UserVipVo>> {
        return getContactVipInfoData
    }
    /**
     * saveUserImMethod
     */
    fun saveUserImMethod(json: String) {
        // json is forwarded unchanged to saveUserImData.
        launch {
            val request = withContext(Dispatchers.IO) {
                mainRepository.saveUserImData(json)
            }
            // The payload type is Any and is never read here, so observers can rely only on the
            // response wrapper itself.
            executeResponse(request,
                { saveUserImData.value = request },
                { saveUserImData.value = request }) {
                saveUserImData.value = request
            }
        }
    }

    /**
     * Like every getter here, this returns the same holder instance on each call, so repeated
     * subscriptions observe one shared value.
     */
    fun getSaveUserImData(): MutableLiveData<BaseResponse<Any>> {
        return saveUserImData
    }
}
