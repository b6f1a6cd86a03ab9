/*
 * Runs three repository requests on the IO dispatcher and publishes each result through LiveData.
 * Every method launches a coroutine, waits for its repository call, then passes the response to
 * executeResponse, which picks one of three blocks. On success, the whole response goes into that
 * method's own LiveData. The not-login and error branches put response.msg into the shared
 * againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.PayInfoVo
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *修改账户VM
 */
class EditAccountViewModel : BaseViewModel() {

    /**
     * Created on first use, so a view model that never makes a request never builds a repository.
     */
    private val mainRepository by lazy { MainRepository() }


    /**
     * Holds the whole response rather than only the PayInfoVo, so observers can also read its msg.
     */
    val getAccountDetailData = MutableLiveData<BaseResponse<PayInfoVo>>()

    val savePayAccountData = MutableLiveData<BaseResponse<Any>>()

    val bindWXData = MutableLiveData<BaseResponse<Any>>()


    fun bindWXMethod(type: Int, code: String) {
        launch {
            // withContext suspends until the IO call finishes, so the LiveData assignments below
            // run back in the launching context, not on an IO thread.
            val response =
                withContext(Dispatchers.IO) { mainRepository.bindWXData(type, code) }
            response.executeResponse(
                successBlock = {
                    bindWXData.value = response
                },
                notLoginBlock = {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                })
        }
    }

    fun getAccountDetailMethod(id:String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getAccountDetailData(id) }
            response.executeResponse(
                successBlock = {
                    getAccountDetailData.value = response
                },
                notLoginBlock = {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                })
        }
    }

    fun savePayAccountMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.savePayAccountData(json) }
            response.executeResponse(
                successBlock = {
                    savePayAccountData.value = response
                },
                notLoginBlock = {
                    againLoginMsg.value = response.msg
                },
                errorBlock = {
                    errorMsg.value = response.msg
                })
        }
    }
}
