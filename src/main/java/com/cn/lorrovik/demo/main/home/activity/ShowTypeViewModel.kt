package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo
import com.cn.lorrovik.demo.main.home.bean.VipBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import com.lanvibex.kotlin.mvvm.utils.Preference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShowTypeViewModel : BaseViewModel() {

    /**
     * Built on first access, so no repository is created until a request method runs.
     */
    internal val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * Persisted under the key "identity"; reads return an empty string until a value is saved.
     */
    var identity: String by Preference("identity", "")

    // 数美测试 验证失败时 登录提示
    private val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()
    fun getShumeiTestVerifyLoginData() = shumeiTestVerifyLoginData
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            // The request runs on the IO dispatcher, and LiveData.value is set only after
            // withContext returns, because LiveData.value may only be set from the main thread.
            val baseResponse = withContext(Dispatchers.IO) {
                mainRepository.shumeiTestVerifyLoginData(json)
            }
            // Both callbacks post the response as received, so observers have to read code to
            // tell the outcomes apart; the trailing empty block adds nothing.
            executeResponse(
                baseResponse,
                { shumeiTestVerifyLoginData.value = baseResponse },
                { shumeiTestVerifyLoginData.value = baseResponse })
            { }
        }
    }

    //登录失败时， code码回调
    private val loginCodeData = MutableLiveData<BaseResponse<Any>>()
    fun getLoginCodeData() = loginCodeData


    //登录操作
    fun appOneLoginMethod(json: String) {
        launch {
            val baseResponse = withContext(Dispatchers.IO) {
                mainRepository.appOneLoginData(json)
            }
            // Both outcomes post the same response, so a failed login reaches getLoginCodeData
            // as well.
            executeResponse(
                baseResponse,
                { loginCodeData.value = baseResponse },
                { loginCodeData.value = baseResponse })
            { }
        }
    }


    //获取签名
    private val getUserSigData = MutableLiveData<BaseResponse<String>>()
    fun getGetUserSigData() = getUserSigData
    fun getUserSigMethod() {
        launch {
            val baseResponse = withContext(Dispatchers.IO) {
                mainRepository.getUserSigData()
            }
            // Both callbacks post the response as received, so on failure data may be whatever the
            // server sent, possibly null.
            executeResponse(
                baseResponse,
                { getUserSigData.value = baseResponse },
                { getUserSigData.value = baseResponse })
            { }
        }
    }

    /**
     * 获取推广渠道
     */
    private val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()

    fun getGetRecordSourceData() = getRecordSourceData

    fun getRecordSource() {
        launch {
            val baseResponse = withContext(Dispatchers.IO) {
                mainRepository.getRecordSource()
            }
            executeResponse(
                baseResponse,
                { getRecordSourceData.value = baseResponse },
                { getRecordSourceData.value = baseResponse })
            { }
        }
    }

    //出场动画数据
    private val getVipListData = MutableLiveData<BaseListResponse<VipBean>>()
    fun getGetVipListData() = getVipListData

    fun getVipListMethod(showType: Int) {
        launch {
            val baseResponse = withContext(Dispatchers.IO) {
                mainRepository.getVipListData(showType)
            }
            // Uses executeListResponse for the list response type; both callbacks post the
            // response as received.
            executeListResponse(
                baseResponse,
                { getVipListData.value = baseResponse },
                { getVipListData.value = baseResponse })
            { }
        }
    }

    //vip外规图标
    private val getVipPowerListData = MutableLiveData<BaseListResponse<LyyVipEquityVo>>()
    fun getGetVipPowerListData() = getVipPowerListData

    fun getVipPowerListMethod() {
        launch {
            val identityValue = identity.toIntOrNull() ?: return@launch
            val baseResponse = withContext(Dispatchers.IO) {
                mainRepository.getVipPowerListData(1, identityValue)
            }
            executeListResponse(
                baseResponse,
                { getVipPowerListData.value = baseResponse },
                { getVipPowerListData.value = baseResponse })
            { }
        }
    }

    /**
     * Kept apart from getPlugStatusData so the two outcomes of getPlugStatusMethod reach different
     * observers.
     */
    private val getPlugStatusErrorData = MutableLiveData<BaseResponse<String>>()
    fun getGetPlugStatusErrorData() = getPlugStatusErrorData

    //获取吊挡状态
    private val getPlugStatusData = MutableLiveData<BaseResponse<String>>()
    fun getGetPlugStatusData() = getPlugStatusData

    fun getPlugStatusMethod(menuId: Int) {
        launch {
            val baseResponse = withContext(Dispatchers.IO) {
                mainRepository.getPlugStatusData(menuId)
            }
            // Success goes to getPlugStatusData (its data is the status the page reads), any other
            // code (40001: not a certified lawyer) to getPlugStatusErrorData.
            executeResponse(
                baseResponse,
                { getPlugStatusData.value = baseResponse },
                { getPlugStatusErrorData.value = baseResponse })
            { getPlugStatusErrorData.value = baseResponse }
        }
    }


}
