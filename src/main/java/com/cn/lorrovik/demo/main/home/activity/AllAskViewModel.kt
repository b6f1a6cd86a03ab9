/*
 * Each method here runs one MainRepository request and publishes the raw response through its own
 * LiveData, which screens observe instead of receiving a return value. Every method wraps its call
 * in launch, runs the repository call on Dispatchers.IO, then passes the response to
 * executeResponse, or executeListResponse for list payloads. Every lambda given to those helpers
 * posts the same response object. Apart from the lazily created repository, no state is shared, so
 * the methods need no particular call order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.LyyAskFeeDTO
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllAskViewModel : BaseViewModel() {
    /**
     * Created on the first request and then reused by every method in this ViewModel.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * 数美登录校验
     */
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    /**
     * The json string is handed to the repository unchanged; this class does not build or validate
     * it.
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            // The suspending repository call runs on the IO dispatcher, and the coroutine resumes
            // afterwards to post the result.
            val response = withContext(Dispatchers.IO) {
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            // The third argument is null and the other three lambdas all post the identical
            // response, so whichever branch executeResponse takes, observers get the full response
            // and must check its fields themselves. postValue is used because it can be called
            // from any thread, but values posted before the main thread delivers them collapse
            // into the latest one.
            response.executeResponse({ shumeiTestVerifyLoginData.postValue(response) }, { shumeiTestVerifyLoginData.postValue(response) }, null, { shumeiTestVerifyLoginData.postValue(response) })
        }
    }

    /**
     * 一键登录
     */
    val loginCodeData = MutableLiveData<BaseResponse<Any>>()
    fun appOneLoginMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            // The LiveData is named loginCodeData rather than after the method, so observers of
            // one-key login must subscribe to that field.
            response.executeResponse({ loginCodeData.postValue(response) }, { loginCodeData.postValue(response) }, null, { loginCodeData.postValue(response) })
        }
    }

    /**
     * 获取用户签名
     */
    val getUserSigData = MutableLiveData<BaseResponse<String>>()
    /**
     * Takes no input, so the request body, if any, comes entirely from the repository.
     */
    fun getUserSigMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            response.executeResponse({ getUserSigData.postValue(response) }, { getUserSigData.postValue(response) }, null, { getUserSigData.postValue(response) })
        }
    }

    /**
     * 获取记录来源
     */
    val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()
    /**
     * The payload is a bare Int, and its meaning is left to the observer.
     */
    fun getRecordSource() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }
            response.executeResponse({ getRecordSourceData.postValue(response) }, { getRecordSourceData.postValue(response) }, null, { getRecordSourceData.postValue(response) })
        }
    }

    /**
     * 获取问询费金额配置列表
     */
    val getAskFeeData = MutableLiveData<BaseListResponse<LyyAskFeeDTO>>()
    fun getAskFeeMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getAskFeeData()
            }
            // This uses the list variant of the helper with the same argument layout: null third,
            // and the same response posted from every lambda.
            response.executeListResponse({ getAskFeeData.postValue(response) }, { getAskFeeData.postValue(response) }, null, { getAskFeeData.postValue(response) })
        }
    }

    /**
     * 获取律师类型列表
     */
    val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    fun getLawyerTypeList() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getLawyerTypeData()
            }
            response.executeListResponse({ getLawyerTypeData.postValue(response) }, { getLawyerTypeData.postValue(response) }, null, { getLawyerTypeData.postValue(response) })
        }
    }

    /**
     * 获取案件列表
     */
    val getCaseListData = MutableLiveData<BaseResponse<OrderCasePageVoList>>()
    /**
     * The json string carries the paging and filter parameters, forwarded as is, and each page
     * replaces the previous value rather than appending to it.
     */
    fun getCaseListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getCaseListData(json)
            }
            response.executeResponse({ getCaseListData.postValue(response) }, { getCaseListData.postValue(response) }, null, { getCaseListData.postValue(response) })
        }
    }

    /**
     * 用户记录问询时间
     */
    val recordAskTime = MutableLiveData<BaseResponse<Any>>()
    /**
     * This fires a recording request, and observers learn the outcome only by watching the
     * recordAskTime field, which shares its name with the repository call.
     */
    fun recordAskTimeMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.recordAskTime()
            }
            response.executeResponse({ recordAskTime.postValue(response) }, { recordAskTime.postValue(response) }, null, { recordAskTime.postValue(response) })
        }
    }

    /**
     * 获取律师列表
     */
    val getLawyerListData = MutableLiveData<BaseResponse<RelationLawyerVoList>>()
    /**
     * Like the case list, every call posts a whole new page object, so any merging of pages is
     * left to the observer.
     */
    fun getLawyerListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getLawyerListData(json)
            }
            response.executeResponse({ getLawyerListData.postValue(response) }, { getLawyerListData.postValue(response) }, null, { getLawyerListData.postValue(response) })
        }
    }

    /**
     * 获取Banner
     */
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    fun getBannerMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            response.executeListResponse({ getBannerData.postValue(response) }, { getBannerData.postValue(response) }, null, { getBannerData.postValue(response) })
        }
    }

    /**
     * 获取LoopBanner
     */
    val getBannerLoopData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    /**
     * This calls the same repository endpoint as getBannerMethod but posts to a separate LiveData,
     * so a loop banner and a normal banner request with different json never overwrite each
     * other's result.
     */
    fun getBannerLoopMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            response.executeListResponse({ getBannerLoopData.postValue(response) }, { getBannerLoopData.postValue(response) }, null, { getBannerLoopData.postValue(response) })
        }
    }
}
