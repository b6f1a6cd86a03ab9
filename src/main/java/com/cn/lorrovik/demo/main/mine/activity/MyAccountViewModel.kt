/*
 * Loads wallet-list and trade-query data on the IO dispatcher and hands each response to
 * executeResponse, which runs one of three blocks: success publishes the full response to that
 * call's LiveData, and the other two forward response.msg to againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderPlatformVoList
import com.cn.lorrovik.demo.main.mine.bean.PlatformVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MyAccountViewModel : BaseViewModel() {

    /**
     * Created on first use and shared by both request methods.
     */
    private val mainRepository by lazy { MainRepository() }
    val tradeQueryData = MutableLiveData<BaseResponse<PlatformVo>>()
    val getWalletListData = MutableLiveData<BaseResponse<OrderPlatformVoList>>()

    /**
     * The json string goes to the repository unchanged, and results arrive in getWalletListData.
     */
    fun getWalletListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.getWalletListData(json)
            }
            response.executeResponse({
                getWalletListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    /**
     * Takes no input; each call issues a fresh request and replaces tradeQueryData on success.
     */
    fun tradeQueryMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.tradeQueryData()
            }
            response.executeResponse({
                tradeQueryData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }
}
