/*
 * Fetches the data for the local lawyer page: banners, lawyer categories, the firm's local-display
 * switch (read and write), the local lawyer list, configuration and a user IM save. Each public
 * method starts a coroutine through the base class's launch and runs one repository call on the IO
 * dispatcher. It then passes the response to a shared extension, and all three callbacks of that
 * extension store the same response in one LiveData. Observers therefore get the raw response
 * whichever branch runs, and must check its status themselves. The methods share only the lazily
 * created repository, so they can be called in any order.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LocalLawyerViewModel: BaseViewModel() {

    /**
     * Created on first use by any method below and then reused for the ViewModel's lifetime.
     */
    val mainRepository by lazy { MainRepository() }

    //活动
    private val _bannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    /**
     * Returns the backing object itself, so this property and _bannerData always hold the same
     * value. The other getter pairs below work the same way.
     */
    val getBannerData: MutableLiveData<BaseListResponse<ActivityImgDataBean>>
        get() = _bannerData

    //律师类型
    private val _lawyerTypeData = MutableLiveData<BaseListResponse<LyyClassDTO>>()
    val getLawyerTypeData: MutableLiveData<BaseListResponse<LyyClassDTO>>
        get() = _lawyerTypeData

    //律所获取本地律师展示开关
    private val _lawyerShowStatusData = MutableLiveData<BaseResponse<String>>()
    val getLawyerShowStatusData: MutableLiveData<BaseResponse<String>>
        get() = _lawyerShowStatusData

    //律所控制本地展示开关
    private val _setLawyerShowStatusData = MutableLiveData<BaseResponse<String>>()
    val setLawyerShowStatusData: MutableLiveData<BaseResponse<String>>
        get() = _setLawyerShowStatusData

    //本地律师列表
    private val _lawyerListData = MutableLiveData<BaseResponse<RelationLawyerVoList>>()
    val getLawyerListData: MutableLiveData<BaseResponse<RelationLawyerVoList>>
        get() = _lawyerListData

    //相关配置
    private val _baseInfoData = MutableLiveData<BaseResponse<String>>()
    val getBaseInfoData: MutableLiveData<BaseResponse<String>>
        get() = _baseInfoData

    //保存用户IM
    private val _saveUserImData = MutableLiveData<BaseResponse<Any>>()
    val saveUserImData: MutableLiveData<BaseResponse<Any>>
        get() = _saveUserImData


    fun getBannerMethod(json : String) {
        launch {
            // Only the repository call leaves the launching context. The code after withContext
            // resumes there, which matters because assigning LiveData.value requires the main
            // thread.
            val response = withContext(Dispatchers.IO){ mainRepository.getBannerData(json) }
            // All three lambdas store the identical response, so the observer receives it
            // whichever branch the list extension chooses.
            response.executeListResponse(
                { _bannerData.value = response },
                { _bannerData.value = response }
            ) { _bannerData.value = response }
        }
    }

    fun getLawyerTypeList() {
        launch {
            val response = withContext(Dispatchers.IO){ mainRepository.getLawyerTypeData() }
            response.executeListResponse(
                { _lawyerTypeData.value = response },
                { _lawyerTypeData.value = response }
            ) { _lawyerTypeData.value = response }
        }
    }

    fun getLawyerShowStatusMethod() {
        launch {
            val response = withContext(Dispatchers.IO){ mainRepository.getLawyerShowStatusData() }
            // Single-object responses go through executeResponse rather than the list variant,
            // with the same store-on-every-branch handling.
            response.executeResponse(
                { _lawyerShowStatusData.value = response },
                { _lawyerShowStatusData.value = response }
            ) { _lawyerShowStatusData.value = response }
        }
    }

    fun setLawyerShowStatusMethod(status: Int) {
        launch {
            // The status integer is forwarded unchanged. Any limits on its values are not checked
            // here.
            val response = withContext(Dispatchers.IO){ mainRepository.setLawyerShowStatusData(status) }
            response.executeResponse(
                { _setLawyerShowStatusData.value = response },
                { _setLawyerShowStatusData.value = response }
            ) { _setLawyerShowStatusData.value = response }
        }
    }

    /**
     * The json string is passed unchanged to the repository, so the caller must build it in the
     * form that getLawyerListData expects.
     */
    fun getLawyerListMethod(json : String) {
        launch {
            val response = withContext(Dispatchers.IO){ mainRepository.getLawyerListData(json) }
            response.executeResponse(
                { _lawyerListData.value = response },
                { _lawyerListData.value = response }
            ) { _lawyerListData.value = response }
        }
    }

    fun getBaseInfoMethod(json : String) {
        launch {
            val response = withContext(Dispatchers.IO){ mainRepository.getBaseInfoData(json) }
            response.executeResponse(
                { _baseInfoData.value = response },
                { _baseInfoData.value = response }
            ) { _baseInfoData.value = response }
        }
    }

    /**
     * The payload type is Any, so observers can inspect only the response wrapper, not a typed
     * result.
     */
    fun saveUserImMethod(json : String) {
        launch {
            val response = withContext(Dispatchers.IO){ mainRepository.saveUserImData(json) }
            response.executeResponse(
                { _saveUserImData.value = response },
                { _saveUserImData.value = response }
            ) { _saveUserImData.value = response }
        }
    }
}
