/*
 * Loads VIP plans, the user's VIP status, user and invite types, account info and the VIP equity
 * list for the open-VIP screen. Each method starts a coroutine, runs its repository call on the IO
 * dispatcher, then back in the launch scope hands the response to executeResponse or
 * executeListResponse. The same assignment is passed as both callbacks, so observers must check
 * the response themselves.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import com.cn.lorrovik.demo.main.home.bean.VipBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import com.lanvibex.kotlin.mvvm.utils.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * @describe :开通VIP
 */
class OpenVipViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by every request method below.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * Read through Preference under the key "identity"; only getVipPowerListMethod uses it.
     */
    var identity: String by Preference("identity", "")

    //vip列表
    val getVipListData = MutableLiveData<BaseListResponse<VipBean>>()
    fun getVipListMethod() {
        launch { //协程作用域
            val response = withContext(Dispatchers.IO) { mainRepository.getVipListData(1) }
            // Both lambdas post the same response, so a failed call reaches observers the same way
            // as a successful one.
            executeListResponse(response, { getVipListData.value = response }, { getVipListData.value = response }) {}
        }
    }

    //用户vip信息
    val getVipInfoData = MutableLiveData<BaseResponse<UserVipVo>>()
    fun getVipInfoMethod() {
        launch { //协程作用域
            val response = withContext(Dispatchers.IO) { mainRepository.getVipInfoData() }
            executeResponse(response, { getVipInfoData.value = response }, { getVipInfoData.value = response }) {}
        }
    }

    //用户类型
    val getUserTypeData = MutableLiveData<BaseResponse<String>>()
    fun getUserTypeMethod(json: String) {
        launch { //协程作用域
            // Shares one repository call with getInviteTypeMethod; the json argument decides which
            // value comes back, and only the target LiveData differs.
            val response = withContext(Dispatchers.IO) { mainRepository.getBaseInfoData(json) }
            executeResponse(response, { getUserTypeData.value = response }, { getUserTypeData.value = response }) {}
        }
    }

    //邀请类型
    val getInviteTypeData = MutableLiveData<BaseResponse<String>>()
    fun getInviteTypeMethod(json: String) {
        launch { //协程作用域
            // Results go to getInviteTypeData, so the two type requests don't overwrite each
            // other.
            val response = withContext(Dispatchers.IO) { mainRepository.getBaseInfoData(json) }
            executeResponse(response, { getInviteTypeData.value = response }, { getInviteTypeData.value = response }) {}
        }
    }

    //账户信息
    val getAccountInfo = MutableLiveData<BaseResponse<AccountInfoBean>>()
    fun getAccountInfoMethod() {
        launch { //协程作用域
            val response = withContext(Dispatchers.IO) { mainRepository.getAccountInfo() }
            executeResponse(response, { getAccountInfo.value = response }, { getAccountInfo.value = response }) {}
        }
    }

    //vip权益列表
    val getVipPowerListData = MutableLiveData<BaseListResponse<LyyVipEquityVo>>()
    fun getVipPowerListMethod() {
        launch { //协程作用域
            // A stored identity of "3" gives 3; text that isn't an integer ends the coroutine
            // before any request, and getVipPowerListData receives nothing.
            val identityValue = identity.toIntOrNull() ?: return@launch
            val response = withContext(Dispatchers.IO) { mainRepository.getVipPowerListData(1, identityValue) }
            executeListResponse(response, { getVipPowerListData.value = response }, { getVipPowerListData.value = response }) {}
        }
    }
}
