/*
 * Fetches the evaluation detail and routes the result into LiveData that the activity observes. A
 * successful response goes to evaluateDetailData, and the re-login and error outcomes each put the
 * response message into againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.EvaluateDetailBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Describe: 评价管理类
 */
class EvaluateDetailViewModel : BaseViewModel() {
    private val mainRepository by lazy { MainRepository() }

    /**
     * 评价详情
     */
    val evaluateDetailData = MutableLiveData<BaseResponse<EvaluateDetailBean>>()
    fun evaluateDetailMethod(json: String) {
        launch {
            // The repository call runs on Dispatchers.IO, and the LiveData values are set only
            // after withContext returns to launch's context.
            val response = withContext(Dispatchers.IO) {
                mainRepository.evaluateDetailData(json)
            }

            response.executeResponse({
                evaluateDetailData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })

        }
    }
}
