/*
 * Sends a course evaluation JSON string to MainRepository on the IO dispatcher and publishes the
 * outcome through LiveData. executeResponse receives the response and three callbacks, which write
 * either the whole response to saveEvaluateData or its msg to againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CourseEvaluateViewModel : BaseViewModel() {
    /**
     * Built on the first saveEvaluateMethod call, not when the view model is created.
     */
    private val mainRepository by lazy { MainRepository() }
    val saveEvaluateData = MutableLiveData<BaseResponse<Any>>()
    fun saveEvaluateMethod(json: String) {
        launch(
            block = {
                val response = withContext(Dispatchers.IO) {
                    // Runs on Dispatchers.IO; the callbacks below run only after withContext
                    // returns to the launching context.
                    mainRepository.saveCourseEvaluateData(json)
                }
                executeResponse(response,
                    {
                        saveEvaluateData.value = response
                    }, {
                        againLoginMsg.value = response.msg
                    }, errorBlock = {
                        errorMsg.value = response.msg
                    })
            }
        )
    }

}
