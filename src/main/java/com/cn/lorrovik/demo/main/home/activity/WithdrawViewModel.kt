/*
 * Fetches and changes withdrawal data (account balance, WeChat binding, saved pay accounts,
 * withdrawals) and publishes each server reply to observers. Each public method starts a coroutine
 * through the inherited launch, runs one repository call on the IO dispatcher, then writes the
 * reply into its own LiveData field. The methods share no state beyond the repository, so they can
 * be called in any order, and each field holds only the latest reply for its request.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeListResponse
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawViewModel : BaseViewModel(){
    /**
     * Created on first use, so the repository is built only when the first request is made.
     */
    val mainRepository: MainRepository by lazy { MainRepository() }

    /**
     * Observers get the whole response wrapper, not just the balance number.
     */
    val getBalanceData: MutableLiveData<BaseResponse<Double>> = MutableLiveData()
    val getAccountListData: MutableLiveData<BaseListResponse<PayInfoVo>> = MutableLiveData()
    val bindWXData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val savePayAccountData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val accountDeleteData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val withdrawData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    /**
     * 获取 账户余额
     */
    fun getBalanceMethod() {
        launch {
            // withContext suspends until the network call ends, so the assignment below runs back
            // on launch's context, since LiveData's value setter must run on the main thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBalanceData()
            }
            // All three callbacks set the same response, so observers get the reply whichever
            // outcome executeResponse picks and must inspect it themselves.
            executeResponse(response, { getBalanceData.value = response },
                { getBalanceData.value = response }) { getBalanceData.value = response }
        }
    }

    /**
     * 微信授权绑定
     */
    fun bindWXMethod(type: Int, code: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.bindWXData(type, code)
            }
            executeResponse(
                response, { bindWXData.value = response },
                { bindWXData.value = response }
            ) { bindWXData.value = response }
        }
    }

    /**
     * 获取 账户列表
     */
    fun getAccountListMethod(payType: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getAccountListData(payType)
            }
            // List replies go through executeListResponse, with the same pattern of three
            // identical callbacks.
            executeListResponse(
                response, { getAccountListData.value = response },
                { getAccountListData.value = response }
            ) { getAccountListData.value = response }
        }
    }

    /**
     * 保存 账户
     */
    fun savePayAccountMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.savePayAccountData(json)
            }
            executeResponse(
                response, { savePayAccountData.value = response },
                { savePayAccountData.value = response }
            ) { savePayAccountData.value = response }
        }
    }

    /**
     * 删除 账户
     */
    fun accountDeleteMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.accountDeleteData(id)
            }
            executeResponse(response, { accountDeleteData.value = response },
                { accountDeleteData.value = response }) { accountDeleteData.value = response }
        }
    }


    /**
     * 提现
     */
    fun withdrawMethod(json: String) {
        // The caller passes the withdrawal request as a ready-made JSON string.
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.withdrawData(json)
            }
            executeResponse(
                response, { withdrawData.value = response },
                { withdrawData.value = response }
            ) { withdrawData.value = response }
        }
    }
}
