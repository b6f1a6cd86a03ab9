/*
 * Runs each backend request for the adviser-finding screens and posts its response to a matching
 * LiveData for the UI to observe. Each public method first runs one MainRepository call inside
 * withContext(Dispatchers.IO). It then hands the response to executeResponse, or to
 * executeListResponse for list results, with three callbacks. Every callback stores the whole
 * response in that request's LiveData. The UI calls a method to start the request and reads the
 * result through the matching getter.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserFindParam
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserJobPageVoList
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

//mvvm demo 例子
class FindAdviserListViewModel : BaseViewModel() {
    /**
     * The repository is made on first use, not when the view model is built.
     */
    internal val mainRepository: MainRepository by lazy {
        // The lazy block is synchronized by default, so every request method shares this one
        // repository instance.
        MainRepository()
    }

    /**
     * Each LiveData below belongs to one request and holds only that request's latest response. A
     * new call replaces the old value. If two calls overlap, the one that finishes last wins.
     */
    internal val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    internal val loginCodeData = MutableLiveData<BaseResponse<Any>>()
    internal val getUserSigData = MutableLiveData<BaseResponse<String>>()
    internal val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()
    internal val getCaseTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    internal val getAddressListData = MutableLiveData<BaseResponse<AddressDataListBean>>()
    internal val getFindAdviserListData = MutableLiveData<BaseResponse<LyyAdviserJobPageVoList>>()
    internal val getAdviserDetailData = MutableLiveData<BaseResponse<AdviserFindParam>>()
    internal val saveUserImData = MutableLiveData<BaseResponse<Any>>()

    /**
     * All three callbacks store the same object, so observers get the full response whichever
     * callback executeResponse runs. They must read its own fields to tell success from failure.
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            // The value is set only after withContext returns, in the coroutine's own context.
            // MutableLiveData.value must be set on the main thread, so that context has to be the
            // main one.
            executeResponse(response1, {
                shumeiTestVerifyLoginData.value = response1
            }, {
                shumeiTestVerifyLoginData.value = response1
            }) {
                shumeiTestVerifyLoginData.value = response1
            }
        }
    }

    /**
     * Returns the same mutable instance the request method writes, not a copy. Anything holding it
     * can also post values.
     */
    fun getShumeiTestVerifyLoginData ():MutableLiveData<BaseResponse<Any>> {
        return shumeiTestVerifyLoginData
    }

    /**
     * Follows the same IO-then-post flow as the method above, with its result stored in
     * loginCodeData.
     */
    fun appOneLoginMethod(json: String) {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            executeResponse(response1, {
                loginCodeData.value = response1
            }, {
                loginCodeData.value = response1
            }) {
                loginCodeData.value = response1
            }
        }
    }

    fun getLoginCodeData ():MutableLiveData<BaseResponse<Any>> {
        return loginCodeData
    }

    /**
     * Takes no arguments. Observers receive the response wrapping a String once the repository
     * call returns.
     */
    fun getUserSigMethod() {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            executeResponse(response1, {
                getUserSigData.value = response1
            }, {
                getUserSigData.value = response1
            }) {
                getUserSigData.value = response1
            }
        }
    }

    fun getGetUserSigData (): MutableLiveData<BaseResponse<String>> {
        return getUserSigData
    }

    /**
     * Posts to getRecordSourceData with the same three identical callbacks, so every outcome
     * reaches observers.
     */
    fun getRecordSource() {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }
            executeResponse(response1, {
                getRecordSourceData.value = response1
            }, {
                getRecordSourceData.value = response1
            }) {
                getRecordSourceData.value = response1
            }
        }
    }

    fun getGetRecordSourceData() : MutableLiveData<BaseResponse<Int>> {
        return getRecordSourceData;
    }

    /**
     * The status value is passed straight to the repository. executeListResponse is used because
     * the result is a BaseListResponse rather than a BaseResponse.
     */
    fun getCaseTypeMethod(status:Int) {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.getCaseTypeData(status)
            }

            executeListResponse(response1, {
                getCaseTypeData.value = response1
            }, {
                getCaseTypeData.value = response1
            }) {
                getCaseTypeData.value = response1
            }
        }
    }

    fun getGetCaseTypeData() : MutableLiveData<BaseListResponse<LyyClassDTO>> {
        return getCaseTypeData;
    }

    /**
     * Each call with a different parentId overwrites the previous list in getAddressListData.
     * Observers therefore see only the latest level requested.
     */
    fun getAddressListMethod (parentId: Int) {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.getAddressListData(parentId)
            }
            executeResponse(response1, {
                getAddressListData.value = response1
            }, {
                getAddressListData.value = response1
            }) {
                getAddressListData.value = response1
            }
        }
    }

    fun getGetAddressListData () : MutableLiveData<BaseResponse<AddressDataListBean>> {
        return getAddressListData
    }

    //获取推荐找顾问数据 getFindAdviserListMethod
    fun getFindAdviserListMethod (json: String) {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.getFindAdviserListData(json)
            }
            executeResponse(response1, {
                getFindAdviserListData.value = response1
            }, {
                getFindAdviserListData.value = response1
            }) {
                getFindAdviserListData.value = response1
            }
        }
    }

    fun getGetFindAdviserListData () : MutableLiveData<BaseResponse<LyyAdviserJobPageVoList>> {
        return getFindAdviserListData
    }

    /**
     * Takes no arguments and posts the AdviserFindParam response to getAdviserDetailData.
     */
    fun getAdviserDetailMethod () {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.getAdviserDetailData()
            }
            executeResponse(response1, {
                getAdviserDetailData.value = response1
            }, {
                getAdviserDetailData.value = response1
            }) {
                getAdviserDetailData.value = response1
            }
        }
    }

    fun getGetAdviserDetailData () : MutableLiveData<BaseResponse<AdviserFindParam>> {
        return getAdviserDetailData
    }

    /**
     * Posts the save result, typed as Any, to saveUserImData by the same flow as the other
     * methods.
     */
    fun saveUserImMethod (json:String) {
        launch {
            val response1 = withContext(Dispatchers.IO) {
                mainRepository.saveUserImData(json)
            }
            executeResponse(response1, {
                saveUserImData.value = response1
            }, {
                saveUserImData.value = response1
            }) {
                saveUserImData.value = response1
            }
        }
    }

    /**
     * Like the other getters, returns the live instance that saveUserImMethod writes to.
     */
    fun getSaveUserImData () : MutableLiveData<BaseResponse<Any>> {
        return saveUserImData
    }
}
