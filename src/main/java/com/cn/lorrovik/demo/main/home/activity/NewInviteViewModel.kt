/*
 * Fetches VIP list, banner, account, user zone, invite list and base info data, and saves user IM
 * data, through one shared repository. Each result is published on its own LiveData. Every method
 * starts a coroutine with the base class's launch, runs the repository call inside
 * withContext(Dispatchers.IO), then passes the response to executeResponse or executeListResponse.
 * All three callbacks given to that helper post the same response object, so observers get it
 * whichever callback fires and must read its status themselves. No method needs another to have
 * run first.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.InviteDataBean
import com.cn.lorrovik.demo.main.home.bean.VipBean
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class NewInviteViewModel : BaseViewModel() {
    /**
     * Created on first use by any method below and then reused. Kotlin's default lazy
     * initialisation is synchronized, so concurrent first calls still share one instance.
     */
    val mainRepository by lazy {
        MainRepository()
    }
    /**
     * Each field is set through postValue, which hands the value to the main thread. If a method
     * is called again before that hand-off runs, observers may see only the latest response.
     */
    val getVipListData: MutableLiveData<BaseListResponse<VipBean>> = MutableLiveData()
    val getBannerData: MutableLiveData<BaseListResponse<ActivityImgDataBean>> = MutableLiveData()
    val getAccountInfo: MutableLiveData<BaseResponse<AccountInfoBean>> = MutableLiveData()
    val getUserZoneInfoData: MutableLiveData<BaseResponse<UserZoneVo>> = MutableLiveData()
    val getInviteListData: MutableLiveData<BaseResponse<InviteDataBean>> = MutableLiveData()
    val getBaseInfoData: MutableLiveData<BaseResponse<String>> = MutableLiveData()
    val saveUserImData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    /**
     * 获取会员开通列表
     */
    fun getVipListMethod() {
        launch {
            // The repository call runs on the IO dispatcher. The coroutine resumes on the launch
            // context once it returns, before the helper sees the result.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getVipListData()
            }
            // The list variant of the helper is used because the response is a BaseListResponse.
            // The three callbacks are identical and post the response unchanged.
            executeListResponse(response, {
                getVipListData.postValue(response)
            }, {
                getVipListData.postValue(response)
            }) {
                getVipListData.postValue(response)
            }
        }
    }


    /**
     * The json argument goes straight to the repository with no checks, so an empty or malformed
     * string reaches the request as is.
     */
    fun getBannerMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBannerData(json)
            }
            executeListResponse(response, {
                getBannerData.postValue(response)
            }, {
                getBannerData.postValue(response)
            }) {
                getBannerData.postValue(response)
            }
        }
    }

    fun getAccountInfoMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getAccountInfo()
            }
            // Single-object responses go through executeResponse instead of executeListResponse.
            // Otherwise the flow matches getVipListMethod.
            executeResponse(response, {
                getAccountInfo.postValue(response)
            }, {
                getAccountInfo.postValue(response)
            }) {
                getAccountInfo.postValue(response)
            }
        }
    }

    /**
     * 查询自己的地址信息
     * @param id String
     */
    fun getUserZoneInfoMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getUserZoneInfoData(id)
            }
            executeResponse(response, {
                getUserZoneInfoData.postValue(response)
            }, {
                getUserZoneInfoData.postValue(response)
            }) {
                getUserZoneInfoData.postValue(response)
            }
        }
    }


    /**
     * 邀请有礼邀请记录
     * @param json String
     */
    fun getInviteListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getInviteListData(json)
            }
            executeResponse(response, {
                getInviteListData.postValue(response)
            }, {
                getInviteListData.postValue(response)
            }) {
                getInviteListData.postValue(response)
            }
        }
    }

    fun getBaseInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBaseInfoData(json)
            }
            executeResponse(response, {
                getBaseInfoData.postValue(response)
            }, {
                getBaseInfoData.postValue(response)
            }) {
                getBaseInfoData.postValue(response)
            }
        }
    }

    /**
     * The payload is typed Any, so observers can rely only on what BaseResponse itself exposes.
     */
    fun saveUserImMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.saveUserImData(json)
            }
            executeResponse(response, {
                saveUserImData.postValue(response)
            }, {
                saveUserImData.postValue(response)
            }) {
                saveUserImData.postValue(response)
            }
        }
    }
}
