/*
 * Home-screen ViewModel that loads each home section from MainRepository and publishes the raw
 * response through its own LiveData field. Each method starts a coroutine with BaseViewModel's
 * launch and runs the repository call inside withContext(Dispatchers.IO). Back on the launching
 * context, it hands the result to executeListResponse or executeResponse. Both of the first two
 * callbacks store the same response object, and the trailing callback is left empty. Calls are
 * independent of each other, and the only shared state is the lazily built repository, so views
 * may trigger them in any order.
 */
package com.cn.lorrovik.demo.main.home

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.ListByAreaCodeDataBean
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.home.bean.VajraDistrictVo
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 首页的viewModel
 */
class HomeViewModel : BaseViewModel() {

    /**
     * Built on first use by any request method, then reused by every later call on this ViewModel
     * instance.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * List-shaped responses are wrapped in BaseListResponse and checked with executeListResponse.
     * Each field is written only by the method whose name matches it.
     */
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    val getBannerListData = MutableLiveData<BaseListResponse<LyyLoginIpVo>>()
    /**
     * Kept apart from getBannerData so that two banner requests with different json can feed two
     * separate views without overwriting each other.
     */
    val getBannerData1 = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    val getLawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    val getCaseTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()

    /**
     * Single-object responses are wrapped in BaseResponse and go through executeResponse instead.
     */
    val getLawyerListData = MutableLiveData<BaseResponse<RelationLawyerVoList>>()
    val getCaseListData = MutableLiveData<BaseResponse<OrderCasePageVoList>>()
    val getBigConsultData = MutableLiveData<BaseResponse<UserVipVo>>()
    val getCriminalConsultData = MutableLiveData<BaseResponse<UserVipVo>>()
    val getKnowledgeConsultData = MutableLiveData<BaseResponse<UserVipVo>>()
    val getLocalLawyerData = MutableLiveData<BaseResponse<UserVipVo>>()
    val getIsNewAskData = MutableLiveData<BaseResponse<Boolean>>()
    /**
     * Shares its name with the request it reports. Its Any payload gives observers nothing typed,
     * so they can only inspect the response wrapper.
     */
    val recordAskTime = MutableLiveData<BaseResponse<Any>>()
    val getListByAreaCodeData = MutableLiveData<BaseResponse<ListByAreaCodeDataBean>>()
    val getLocalBossData = MutableLiveData<BaseResponse<LicenseInfoBean>>()
    val getVajraListData = MutableLiveData<BaseListResponse<VajraDistrictVo>>()

    /**
     * 首页轮播图的数据
     */
    fun getBannerListMethod(areaCode: String, cityCode: String) {
        // Each call starts a new coroutine and does not cancel earlier ones, so repeated calls can
        // be in flight together.
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                // The network work stays inside withContext. The LiveData assignment below happens
                // after it returns, back on the coroutine's original dispatcher, because
                // LiveData's value setter throws when called off the main thread.
                mainRepository.getBannerListData(areaCode, cityCode)
            }
            //接口请求完成，获取到数据，解析数据
            executeListResponse(mResult, {
                // The same response is stored from both callbacks, so observers are notified
                // whichever path is taken and must read the wrapper's own status to tell the
                // outcome.
                getBannerListData.value = mResult
            }, {
                getBannerListData.value = mResult
            }) {
            }
        })
    }

    /**
     * 首页轮播图的数据
     */
    fun getBannerMethod(json: String) {
        // Overlapping calls race. If it is called with json A and then B, and A's response arrives
        // after B's, getBannerData ends up holding A's result.
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            //接口请求完成，获取到数据，解析数据
            executeListResponse(mResult, {
                getBannerData.value = mResult
            }, {
                getBannerData.value = mResult
            }) {
            }
        })
    }

    /**
     * 首页轮播图的数据
     */
    fun getBannerMethod1(json: String) {
        // Same request as getBannerMethod, but the result lands only in getBannerData1.
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            //接口请求完成，获取到数据，解析数据
            executeListResponse(mResult, {
                getBannerData1.value = mResult
            }, {
                getBannerData1.value = mResult
            }) {
            }
        })
    }

    /**
     * 律师分类
     */
    fun getLawyerTypeList() {
        // Loads lawyer categories, which takes no arguments.
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                mainRepository.getLawyerTypeData()
            }
            //接口请求完成，获取到数据，解析数据
            executeListResponse(mResult, {
                getLawyerTypeData.value = mResult
            }, {
                getLawyerTypeData.value = mResult
            }) {
            }
        })
    }

    /**
     * 法律助手分类
     */
    fun getCaseTypeMethod() {
        // Issues the getLawyerTypeData request and delivers the result to getCaseTypeData, not
        // getLawyerTypeData, so its observers are notified separately.
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                mainRepository.getLawyerTypeData()
            }
            //接口请求完成，获取到数据，解析数据
            executeListResponse(mResult, {
                getCaseTypeData.value = mResult
            }, {
                getCaseTypeData.value = mResult
            }) {
            }
        })
    }

    /**
     * 大牛律师列表
     */
    fun getLawyerListMethod(json: String) {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                // The json argument is passed to the repository exactly as received. This method
                // does not build or check it.
                mainRepository.getLawyerListData(json)
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                getLawyerListData.value = mResult
            }, {
                getLawyerListData.value = mResult
            }) {
            }
        })
    }

    /**
     * 案件列表
     */
    fun getCaseListMethod(json: String) {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                mainRepository.getCaseListData(json)
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                getCaseListData.value = mResult
            }, {
                getCaseListData.value = mResult
            }) {
            }
        })
    }

    /**
     * Requests the VIP info and publishes it on getBigConsultData only.
     */
    fun getBigConsultMethod() {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                mainRepository.getVipInfoData()
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                getBigConsultData.value = mResult
            }, {
                getBigConsultData.value = mResult
            }) {
            }
        })
    }

    /**
     * Makes the same getVipInfoData request as getBigConsultMethod, but writes to
     * getCriminalConsultData, so only that field's observers react.
     */
    fun getCriminalConsultMethod() {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                mainRepository.getVipInfoData()
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                getCriminalConsultData.value = mResult
            }, {
                getCriminalConsultData.value = mResult
            }) {
            }
        })
    }

    /**
     * Same VIP info request, delivered to getKnowledgeConsultData.
     */
    fun getKnowledgeConsultMethod() {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                mainRepository.getVipInfoData()
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                getKnowledgeConsultData.value = mResult
            }, {
                getKnowledgeConsultData.value = mResult
            }) {
            }
        })
    }

    /**
     * Same VIP info request, delivered to getLocalLawyerData.
     */
    fun getLocalLawyerMethod() {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                mainRepository.getVipInfoData()
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                getLocalLawyerData.value = mResult
            }, {
                getLocalLawyerData.value = mResult
            }) {
            }
        })
    }

    fun getIsNewAskMethod() {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                // The result's Boolean payload goes to getIsNewAskData without being unwrapped.
                mainRepository.getIsNewAskData()
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                getIsNewAskData.value = mResult
            }, {
                getIsNewAskData.value = mResult
            }) {
            }
        })
    }

    fun recordAskTimeMethod() {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                // Takes no arguments and returns a response with an untyped payload.
                mainRepository.recordAskTime()
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                recordAskTime.value = mResult
            }, {
                recordAskTime.value = mResult
            }) {
            }
        })
    }

    /**
     * 局部大牛
     */
    fun getListByAreaCodeMethod(id : String) {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                // The id string is forwarded unchanged to the area-code list request.
                mainRepository.getListByAreaCodeData(id)
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                getListByAreaCodeData.value = mResult
            }, {
                getListByAreaCodeData.value = mResult
            }) {
            }
        })
    }

    /**
     * 请求企业信息
     */
    fun getLocalBossMethod(id : String) {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                // Company information comes from getLicenseInfoMethod, and the LicenseInfoBean
                // response is stored in getLocalBossData.
                mainRepository.getLicenseInfoMethod(id)
            }
            //接口请求完成，获取到数据，解析数据
            executeResponse(mResult, {
                getLocalBossData.value = mResult
            }, {
                getLocalBossData.value = mResult
            }) {
            }
        })
    }

    /**
     * 金刚区
     */
    fun getVajraListMethod(id : Int) {
        launch({
            //iO线程请求数据
            val mResult = withContext(Dispatchers.IO) {
                // Unlike the other id parameters here, this one is an Int. It is passed to the
                // repository as is.
                mainRepository.getVajraListData(id)
            }
            //接口请求完成，获取到数据，解析数据
            executeListResponse(mResult, {
                // The list variant is used here because getVajraListData holds a BaseListResponse.
                getVajraListData.value = mResult
            }, {
                getVajraListData.value = mResult
            }) {
            }
        })
    }
}
