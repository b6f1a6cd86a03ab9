/*
 * Runs each screen request through a shared repository and publishes the result in a LiveData that
 * the UI observes. Each public method launches a coroutine, calls one repository method on the IO
 * dispatcher, passes the response to executeResponse and stores it in its own field. The methods
 * are independent and may be called in any order. Repeated calls each overwrite the field, so it
 * ends up holding whichever response finished last. Observers get the raw BaseResponse and must
 * check it themselves, because every branch stores the same object.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.IndexSearchVo
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchViewModel : BaseViewModel() {
    /**
     * Built on first access by any request method and reused after that, so all requests in this
     * view model share one repository instance.
     */
    internal val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * Each field holds the latest response for one method below and is written here only by that
     * method, so every observer of a field sees every call's result.
     */
    val shumeiTestVerifyLoginData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val loginCodeData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val getUserSigData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val getRecordSourceData: MutableLiveData<BaseResponse<Int>> = MutableLiveData()
    val getCaseListData: MutableLiveData<BaseResponse<OrderCasePageVoList>> = MutableLiveData()
    val getRecommendCaseListData: MutableLiveData<BaseResponse<OrderCasePageVoList>> = MutableLiveData()
    val getSearchLawyerListData: MutableLiveData<BaseResponse<IndexSearchVo>> = MutableLiveData()
    val getRecommendLawyerListData: MutableLiveData<BaseResponse<RelationLawyerVoList>> = MutableLiveData()

    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            // The repository call runs on the IO dispatcher so its blocking work stays off the
            // calling thread; the coroutine then resumes on the dispatcher that launch uses.
            val response = withContext(Dispatchers.IO) {
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            // All three callbacks store the same response, so observers receive it whichever
            // branch executeResponse takes. Assigning value rather than posting it requires this
            // code to resume on the main thread.
            executeResponse(
                response, {
                    shumeiTestVerifyLoginData.value = response
                }, {
                    shumeiTestVerifyLoginData.value = response
                }
            ) {
                shumeiTestVerifyLoginData.value = response
            }
        }
    }

    fun appOneLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            executeResponse(
                response, {
                    loginCodeData.value = response
                }, {
                    loginCodeData.value = response
                }
            ) {
                loginCodeData.value = response
            }
        }
    }

    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            executeResponse(
                response, {
                    getUserSigData.value = response
                }, {
                    getUserSigData.value = response
                }
            ) {
                getUserSigData.value = response
            }
        }
    }

    fun getRecordSource() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }
            executeResponse(
                response, {
                    getRecordSourceData.value = response
                }, {
                    getRecordSourceData.value = response
                }
            ) {
                getRecordSourceData.value = response
            }
        }
    }

    /**
     * The json string is forwarded unchanged, so the caller owns its format; the result type here
     * is IndexSearchVo.
     */
    fun getSearchLawyerListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getSearchLawyerListData(json)
            }
            executeResponse(
                response, {
                    getSearchLawyerListData.value = response
                }, {
                    getSearchLawyerListData.value = response
                }
            ) {
                getSearchLawyerListData.value = response
            }
        }
    }

    fun getCaseListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCaseListData(json)
            }
            executeResponse(
                response, {
                    getCaseListData.value = response
                }, {
                    getCaseListData.value = response
                }
            ) {
                getCaseListData.value = response
            }
        }
    }

    /**
     * Sends the same repository request as getCaseListMethod but publishes to its own field, so a
     * recommended list and a searched list can be observed separately without overwriting each
     * other.
     */
    fun getRecommendCaseListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCaseListData(json)
            }
            executeResponse(
                response, {
                    getRecommendCaseListData.value = response
                }, {
                    getRecommendCaseListData.value = response
                }
            ) {
                getRecommendCaseListData.value = response
            }
        }
    }

    fun getRecommendLawyerListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                // Calls getLawyerListData rather than getSearchLawyerListData, and its result type
                // is RelationLawyerVoList instead of IndexSearchVo.
                mainRepository.getLawyerListData(json)
            }
            executeResponse(
                response, {
                    getRecommendLawyerListData.value = response
                }, {
                    getRecommendLawyerListData.value = response
                }
            ) {
                getRecommendLawyerListData.value = response
            }
        }
    }
}
