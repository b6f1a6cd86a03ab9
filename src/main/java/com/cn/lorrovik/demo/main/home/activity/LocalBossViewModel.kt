/*
 * Loads and updates boss-listing data for a screen: banners, the boss list, the boss's show
 * status, business-licence information, and saving user IM data. Each public method starts a
 * coroutine with launch and runs one MainRepository call on the IO dispatcher. It then passes the
 * response to executeResponse or executeListResponse and puts the whole response object into that
 * method's own MutableLiveData. The methods share only the lazily created repository and can be
 * called in any order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.CompanyPageVoList
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalBossViewModel : BaseViewModel() {
    /**
     * The repository is created on the first request and then reused by every method of this view
     * model.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }
    /**
     * Each LiveData holds the full response wrapper rather than its payload; only the banner
     * endpoint uses the list wrapper, BaseListResponse.
     */
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    val getBossShowStatusData = MutableLiveData<BaseResponse<String>>()
    val setBossShowStatusData = MutableLiveData<BaseResponse<String>>()
    val getBossListData = MutableLiveData<BaseResponse<CompanyPageVoList>>()
    val getLicenseInfoData = MutableLiveData<BaseResponse<LicenseInfoBean>>()
    val saveUserImData = MutableLiveData<BaseResponse<Any>>()




    fun getBannerMethod(json: String) {
        launch {
            // The repository call runs inside the IO block, but the LiveData value is assigned
            // after withContext returns, because LiveData.setValue must be called on the main
            // thread.
            val getBannerResponse = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            // Only the first block does anything; the other two are empty, so any other outcome
            // leaves getBannerData unchanged and observers are not notified.
            getBannerResponse.executeListResponse({
                getBannerData.value = getBannerResponse
            }, {
            },errorBlock = {})

        }
    }
    /*
    * 获取老板列表
    * */
    fun getBossListMethod(json: String) {
        launch {
            val getBossListResponse = withContext(Dispatchers.IO) {
                mainRepository.getBossListData(json)
            }
            getBossListResponse.executeResponse({
                // Each call replaces the previous value, so a second page request overwrites the
                // first list rather than appending to it.
                getBossListData.value = getBossListResponse
            }, {
            },errorBlock = {})

        }
    }
    /*
    * 设置老板展示状态
    * */
    fun setBossShowStatusMethod(status : Int) {
        launch {
            val setBossShowStatusResponse = withContext(Dispatchers.IO) {
                // The status Int goes to the repository unchanged; no range is checked here.
                mainRepository.setBossShowStatusData(status)
            }
            setBossShowStatusResponse.executeResponse({
                setBossShowStatusData.value = setBossShowStatusResponse
            }, {
            },errorBlock = {})

        }
    }
    /*
    * 获取老板展示状态
    * */
    fun getBossShowStatusMethod() {
        launch {
            val getBossShowStatusResponse = withContext(Dispatchers.IO) {
                mainRepository.getBossShowStatusData()
            }
            getBossShowStatusResponse.executeResponse({
                getBossShowStatusData.value = getBossShowStatusResponse
            }, {
            },errorBlock = {})

        }
    }
    /*
    * 查询营业执照认证信息
    * */
    fun getLicenseInfoMethod(id : String) {
        launch {
            val getListInfoResponse = withContext(Dispatchers.IO) {
                mainRepository.getLicenseInfoMethod(id)
            }
            getListInfoResponse.executeResponse({
                getLicenseInfoData.value = getListInfoResponse
            }, {
            },errorBlock = {})

        }
    }
    /*
        * 保存用户IM数据
        * */
    fun saveUserImMethod(json : String) {
        launch {
            val getSaveUserImResp = withContext(Dispatchers.IO) {
                mainRepository.saveUserImData(json)
            }
            // The payload type is Any, so observers of saveUserImData get the response wrapper but
            // no typed result.
            getSaveUserImResp.executeResponse({
                saveUserImData.value = getSaveUserImResp
            }, {
            },errorBlock = {})

        }
    }

}
