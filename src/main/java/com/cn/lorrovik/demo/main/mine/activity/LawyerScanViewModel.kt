/*
 * Drives a screen's scan-record list and deletions: each public method runs one MainRepository
 * call on Dispatchers.IO inside launch, then hands the response to executeResponse, whose three
 * callbacks route it to a result LiveData, to againLoginMsg or to errorMsg with response.msg. The
 * methods share only the lazily built repository and need no call order.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserScanVoList
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LawyerScanViewModel : BaseViewModel() {
    /**
     * Created on first use, so a ViewModel whose methods are never called builds no repository.
     */
    private val mainRepository: MainRepository by lazy { MainRepository() }
    /**
     * Holds the whole response, not only the list, so observers read its fields themselves.
     */
    val scanListData: MutableLiveData<BaseResponse<UserScanVoList>> = MutableLiveData()
    val delScanData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()
    val delAllScanData: MutableLiveData<BaseResponse<Any>> = MutableLiveData()

    fun delAllScanDataMethod() {
        launch {
            // Only the repository call leaves launch's context; the LiveData writes that follow
            // use the value setter, which must run on the main thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.delAllScanData()
            }
            response.executeResponse({
                delAllScanData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    /**
     * fromId and lawyerId go to the repository unchanged.
     */
    fun delScanDataMethod(fromId: String, lawyerId: Int) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.delScanData(fromId, lawyerId)
            }
            response.executeResponse({
                delScanData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    fun scanListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.scanListData(json)
            }
            response.executeResponse({
                scanListData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }
}
