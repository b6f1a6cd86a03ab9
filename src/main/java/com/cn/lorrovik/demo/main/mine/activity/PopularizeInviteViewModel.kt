/*
 * Loads account, banner, invite-list and user-zone data and saves user IM data through a lazily
 * created MainRepository, publishing each response to its own LiveData for observers. Every method
 * takes the same path: launch a coroutine, run the repository call on Dispatchers.IO, then hand
 * the result to executeResponse or executeListResponse with four callbacks. Each callback either
 * publishes the whole response, copies its msg into againLoginMsg or errorMsg, or does nothing.
 * The methods share no state besides the repository, so they can be called in any order.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import com.cn.lorrovik.demo.main.home.bean.InviteDataBean
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PopularizeInviteViewModel : BaseViewModel() {
    /**
     * Created on first use, so a ViewModel whose methods are never called builds no repository.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    /**
     * Holds the whole response rather than only its payload, so observers can still read fields
     * such as msg.
     */
    val getUserZoneInfoData = MutableLiveData<BaseResponse<UserZoneVo>>()
    val getAccountInfo = MutableLiveData<BaseResponse<AccountInfoBean>>()
    val getPopularizeInviteListData = MutableLiveData<BaseResponse<InviteDataBean>>()
    val saveUserImData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Typed as BaseListResponse, which is why getBannerMethod goes through executeListResponse
     * instead of executeResponse.
     */
    val getBannerData = MutableLiveData<BaseListResponse<ActivityImgDataBean>>()
    fun getAccountInfoMethod() {
        launch {
            // withContext suspends until the IO call returns, so result is complete before
            // executeResponse sees it; the callbacks then assign LiveData.value, which LiveData
            // allows only on the main thread.
            val result = withContext(Dispatchers.IO) { mainRepository.getAccountInfo() }
            // The second callback sends msg to againLoginMsg and the fourth to errorMsg; the third
            // is empty, so that outcome updates no LiveData.
            executeResponse(result, {
                getAccountInfo.value = result
            },{
                againLoginMsg.value = result.msg
            },{

            },{
                errorMsg.value = result.msg
            })
        }
    }
    /**
     * json goes to the repository unchanged; nothing here builds or checks it.
     */
    fun getBannerMethod(json:String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.getBannerData(json) }
            executeListResponse(result, {
                getBannerData.value = result
            },{
                againLoginMsg.value = result.msg
            },{

            },{
                errorMsg.value = result.msg
            })
        }
    }

    fun getPopularizeInviteListMethod(json:String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.getPopularizeInviteListData(json) }
            executeResponse(result, {
                getPopularizeInviteListData.value = result
            },{
                againLoginMsg.value = result.msg
            },{

            },{
                errorMsg.value = result.msg
            })
        }
    }

    fun getUserZoneInfoMethod(id: String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.getUserZoneInfoData(id) }
            executeResponse(result, {
                getUserZoneInfoData.value = result
            },{
                againLoginMsg.value = result.msg
            },{

            },{
                errorMsg.value = result.msg
            })
        }
    }
    fun saveUserImMethod(json:String) {
        launch {
            val result = withContext(Dispatchers.IO) { mainRepository.saveUserImData(json) }
            executeResponse(result, {
                saveUserImData.value = result
            },{
                againLoginMsg.value = result.msg
            },{

            },{
                errorMsg.value = result.msg
            })
        }
    }
}
