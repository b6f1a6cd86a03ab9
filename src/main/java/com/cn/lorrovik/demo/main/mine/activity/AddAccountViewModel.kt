/*
 * Runs pay-account saving and bindWXData requests on the IO dispatcher and exposes their responses
 * through LiveData. Each method waits for its repository call to return, then executeResponse
 * sends the result to that method's own LiveData, againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AddAccountViewModel : BaseViewModel() {

    /**
     * Both methods share this one repository, which is built the first time either method runs.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    val savePayAccountData = MutableLiveData<BaseResponse<Any>>()

    fun savePayAccountMethod(json: String) {
        launch(block = {
            val result = withContext(Dispatchers.IO) {
                // withContext suspends until this call returns, so the response is handled only
                // after the IO work finishes.
                mainRepository.savePayAccountData(json)
            }
            result.executeResponse(
                { savePayAccountData.value = result },
                { againLoginMsg.value = result.msg },
                errorBlock = { errorMsg.value = result.msg })
        })
    }

    val bindWXData = MutableLiveData<BaseResponse<Any>>()

    fun bindWXMethod(type: Int, code: String) {
        launch(block = {
            val result = withContext(Dispatchers.IO) {
                // type and code are passed through unchanged.
                mainRepository.bindWXData(type, code)
            }
            result.executeResponse(
                { bindWXData.value = result },
                { againLoginMsg.value = result.msg },
                errorBlock = { errorMsg.value = result.msg })
        })
    }

}
