/*
 * Runs network requests for a screen and hands their results to observers through LiveData. Each
 * public method launches a coroutine, gets a response from MainRepository on Dispatchers.IO, then
 * gives it to executeResponse (or executeListResponse for case types) with three blocks. Every
 * block for a request writes the same response object to that request's single MutableLiveData, so
 * observers get the raw response whichever block runs and must inspect it themselves. The requests
 * share only the lazily created repository and can be called in any order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Keeps no request state beyond the LiveData fields, so a repeated call just overwrites its field
 * when its response arrives.
 */
class AllConsultViewModel : BaseViewModel(){

    /**
     * Created on the first request that touches it, not with the view model; Kotlin's default lazy
     * is synchronized, so concurrent first accesses from IO threads still create one instance.
     */
    internal val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * Holds the anti-fraud check result, kept apart from loginCodeData so the two calls never
     * overwrite each other's value.
     */
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    val loginCodeData = MutableLiveData<BaseResponse<Any>>()
    val getUserSigData = MutableLiveData<BaseResponse<String>>()
    val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()
    /**
     * The only field typed BaseListResponse, which is why its request goes through
     * executeListResponse instead of executeResponse.
     */
    val getCaseTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()
    val getCaseListData = MutableLiveData<BaseResponse<OrderCasePageVoList>>()

    /**
     * 一键登录
     */
    fun appOneLoginMethod(json: String) {
        // MutableLiveData.value may only be set on the main thread, so just the repository call
        // sits inside withContext(Dispatchers.IO); the LiveData writes happen after it returns,
        // back in the context launch runs on.
        launch {
            // The JSON string goes to the repository unchanged; this class neither builds nor
            // checks it.
            val response = withContext(Dispatchers.IO) { appOneLoginResponse(json) }
            // The success, login-again and error callbacks all post the same response object;
            // exactly one of them runs, and observers must check its code.
            executeResponse(
                response,
                { appOneLoginSuccess(response) },
                { appOneLoginError(response) },
                errorBlock = { appOneLoginComplete(response) }
            )
        }
    }

    /**
     * 一键登录接口
     */
    private suspend fun appOneLoginResponse(json: String): BaseResponse<Any> {
        // Called inside withContext(Dispatchers.IO), so this suspending call runs off the caller's
        // thread; nothing here catches an exception it throws, so handling is left to launch.
        return mainRepository.appOneLoginData(json)
    }


    /**
     * Success, login-again and error all write the same value; telling them apart is left to the
     * response contents.
     */
    private fun appOneLoginSuccess(resp: BaseResponse<Any>) {
        loginCodeData.value = resp
    }

    private fun appOneLoginError(resp: BaseResponse<Any>) {
        loginCodeData.value = resp
    }

    private fun appOneLoginComplete(resp: BaseResponse<Any>) {
        loginCodeData.value = resp
    }


    /**
     * 获取我的地址列表数据
     */
    fun getAddressListMethod(id: Int) {
        // The id is forwarded as is, and the response ends up in getAddressListData whatever its
        // code.
        launch {
            val response = withContext(Dispatchers.IO) { getAddressListResponse(id) }
            executeResponse(
                response,
                { getAddressListSuccess(response) },
                { getAddressListError(response) },
                errorBlock = { getAddressListComplete(response) }
            )
        }
    }

    /**
     * 获取地址列表数据接口
     */
    private suspend fun getAddressListResponse(id: Int): BaseResponse<AddressDataListBean> {
        return mainRepository.getAddressListData(id)
    }


    private fun getAddressListSuccess(resp: BaseResponse<AddressDataListBean>) {
        getAddressListData.value = resp
    }

    private fun getAddressListError(resp: BaseResponse<AddressDataListBean>) {
        getAddressListData.value = resp
    }

    private fun getAddressListComplete(resp: BaseResponse<AddressDataListBean>) {
        getAddressListData.value = resp
    }


    /**
     * 获取咨询内容数据
     */
    fun getCaseListMethod(json: String) {
        // Same flow as the login request; two overlapping calls each write their own response, and
        // the one that arrives last stays as the value.
        launch {
            val response = withContext(Dispatchers.IO) { getCaseListResponse(json) }
            executeResponse(
                response,
                { getCaseListSuccess(response) },
                { getCaseListError(response) },
                errorBlock = { getCaseListComplete(response) }
            )
        }
    }

    /**
     * 获取咨询内容数据接口
     */
    private suspend fun getCaseListResponse(json: String): BaseResponse<OrderCasePageVoList> {
        // The JSON body is passed through untouched, so paging or filter fields must already be in
        // it.
        return mainRepository.getCaseListData(json)
    }


    private fun getCaseListSuccess(resp: BaseResponse<OrderCasePageVoList>) {
        getCaseListData.value = resp
    }

    private fun getCaseListError(resp: BaseResponse<OrderCasePageVoList>) {
        getCaseListData.value = resp
    }

    private fun getCaseListComplete(resp: BaseResponse<OrderCasePageVoList>) {
        getCaseListData.value = resp
    }


    /**
     * 获取案件类型数据
     */
    fun getCaseTypeMethod(id : Int) {
        // Uses executeListResponse because the repository returns a BaseListResponse; its three
        // blocks still all post the same object.
        launch {
            val response = withContext(Dispatchers.IO) { getCaseTypeResponse(id) }
            executeListResponse(
                response,
                { getCaseTypeSuccess(response) },
                { getCaseTypeError(response) },
                errorBlock = { getCaseTypeComplete(response) }
            )
        }
    }

    /**
     * 获取案件类型数据接口
     */
    private suspend fun getCaseTypeResponse(id : Int): BaseListResponse<LyyClassDTO> {
        return mainRepository.getCaseTypeData(id)
    }


    private fun getCaseTypeSuccess(resp: BaseListResponse<LyyClassDTO>) {
        getCaseTypeData.value = resp
    }

    private fun getCaseTypeError(resp: BaseListResponse<LyyClassDTO>) {
        getCaseTypeData.value = resp
    }

    private fun getCaseTypeComplete(resp: BaseListResponse<LyyClassDTO>) {
        getCaseTypeData.value = resp
    }

    /**
     * 获取关键词渠道数据
     */
    fun getRecordSource() {
        // Takes no argument; every call issues a fresh request and replaces the previous Int
        // response held in getRecordSourceData.
        launch {
            val response = withContext(Dispatchers.IO) { getRecordSourceResponse() }
            executeResponse(
                response,
                { getRecordSourceSuccess(response) },
                { getRecordSourceError(response) },
                errorBlock = { getRecordSourceComplete(response) }
            )
        }
    }

    /**
     * 获取关键词渠道数据接口
     */
    private suspend fun getRecordSourceResponse(): BaseResponse<Int> {
        return mainRepository.getRecordSource()
    }


    private fun getRecordSourceSuccess(resp: BaseResponse<Int>) {
        getRecordSourceData.value = resp
    }

    private fun getRecordSourceError(resp: BaseResponse<Int>) {
        getRecordSourceData.value = resp
    }

    private fun getRecordSourceComplete(resp: BaseResponse<Int>) {
        getRecordSourceData.value = resp
    }

    /**
     * 获取userSig数据
     */
    fun getUserSigMethod() {
        // Observers of getUserSigData receive the response even when the helper picks its error
        // block, so they must check it before using the String payload.
        launch {
            val response = withContext(Dispatchers.IO) { getUserSigResponse() }
            executeResponse(
                response,
                { getUserSigSuccess(response) },
                { getUserSigError(response) },
                errorBlock = { getUserSigComplete(response) }
            )
        }
    }

    /**
     * 获取userSig数据接口
     */
    private suspend fun getUserSigResponse(): BaseResponse<String> {
        return mainRepository.getUserSigData()
    }


    private fun getUserSigSuccess(resp: BaseResponse<String>) {
        getUserSigData.value = resp
    }

    private fun getUserSigError(resp: BaseResponse<String>) {
        getUserSigData.value = resp
    }

    private fun getUserSigComplete(resp: BaseResponse<String>) {
        getUserSigData.value = resp
    }


    /**
     * Shumei登录反欺诈
     */
    fun shumeiTestVerifyLoginMethod(json : String) {
        // The result lands in shumeiTestVerifyLoginData, not loginCodeData, so an observer of the
        // login result sees nothing from this check.
        launch {
            val response = withContext(Dispatchers.IO) { shumeiTestVerifyLoginResponse(json) }
            executeResponse(
                response,
                { shumeiTestVerifyLoginSuccess(response) },
                { shumeiTestVerifyLoginError(response) },
                errorBlock = { shumeiTestVerifyLoginComplete(response) }
            )
        }
    }

    /**
     * Shumei登录反欺诈接口
     */
    private suspend fun shumeiTestVerifyLoginResponse(json : String): BaseResponse<Any> {
        return mainRepository.shumeiTestVerifyLoginData(json)
    }


    /**
     * Like every handler pair here, the three shumei handlers write identical values; changing one
     * alone makes observers see different shapes per branch.
     */
    private fun shumeiTestVerifyLoginSuccess(resp: BaseResponse<Any>) {
        shumeiTestVerifyLoginData.value = resp
    }

    private fun shumeiTestVerifyLoginError(resp: BaseResponse<Any>) {
        shumeiTestVerifyLoginData.value = resp
    }

    private fun shumeiTestVerifyLoginComplete(resp: BaseResponse<Any>) {
        // If two verify calls overlap, the response that arrives later is the value observers
        // keep.
        shumeiTestVerifyLoginData.value = resp
    }
}
