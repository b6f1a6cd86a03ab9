/*
 * Loads and deletes blacklist entries by running each repository call on the IO dispatcher, then
 * routing the response through executeResponse into LiveData. On success the whole response goes
 * to getBlackListData or deleteBlackListData; the second handler copies its msg to againLoginMsg
 * and the trailing one to errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.BlackListDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BlackListViewModel : BaseViewModel() {

    /**
     * Created on first use.
     */
    private val mainRepository by lazy { MainRepository() }

    val getBlackListData = MutableLiveData<BaseResponse<BlackListDataBean>>()

    fun getBlackListMethod(json: String) {
        launch {
            // Only the repository call runs on IO; the LiveData assignments below run back in the
            // launch context.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getBlackListData(json)
            }
            // The third handler keeps its default; the error handler is the trailing lambda.
            response.executeResponse({ getBlackListData.value = response }, {
                againLoginMsg.value = response.msg
            }) { errorMsg.value = response.msg }
        }
    }

    /**
     * Typed Any, so observers read only the response status and msg.
     */
    val deleteBlackListData = MutableLiveData<BaseResponse<Any>>()

    fun deleteBlackListMethod(id: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.deleteBlackListData(id)
            }
            response.executeResponse({ deleteBlackListData.value = response }, {
                againLoginMsg.value = response.msg
            }) { errorMsg.value = response.msg }
        }
    }
}
