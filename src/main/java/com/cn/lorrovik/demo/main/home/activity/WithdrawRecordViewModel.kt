/*
 * Fetches one page of withdrawal records and routes the response to one of three LiveData the
 * activity observes. The repository call runs on Dispatchers.IO, then executeResponse picks the
 * success, re-login or error block back in launch's coroutine.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.WithdrawDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class WithdrawRecordViewModel : BaseViewModel() {

    private val mainRepository by lazy { MainRepository() }
    val getWithdrawListData = MutableLiveData<BaseResponse<WithdrawDataBean>>()

    fun getWithdrawListMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.getWithdrawListData(json)
            }

            executeResponse(response, {
                // The whole response is posted, so the observer reads data.list and data.total
                // from it.
                getWithdrawListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        })
    }
}
