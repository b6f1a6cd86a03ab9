/*
 * Sends an answer save request and publishes its outcome through LiveData that the activity
 * observes.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AnswerViewModel : BaseViewModel() {
    private val mainRepository by lazy { MainRepository() }
    val saveAnswerDataError = MutableLiveData<BaseResponse<Any>>()
    val saveAnswerData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Runs the repository call on the IO dispatcher, then lets executeResponse pick one callback.
     * Success fills saveAnswerData, the second callback puts the message into the inherited
     * againLoginMsg, and errorBlock stores the whole response so the activity can read its code.
     */
    fun saveAnswerMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.saveAnswerData(json) }
            /**调用拓展函数，判断请求码是否为成功*/
            executeResponse(response, {
                saveAnswerData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                saveAnswerDataError.value = response
            })
        }
    }

}
