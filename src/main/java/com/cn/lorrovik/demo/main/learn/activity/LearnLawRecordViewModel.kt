/*
 * Sends a page-list query and an article upload through MainRepository, each on the IO dispatcher,
 * and publishes results as LiveData. On success the whole response goes to the method's own
 * LiveData; otherwise only its msg goes to againLoginMsg or errorMsg.
 */
package com.cn.lorrovik.demo.main.learn.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

@Suppress("UNCHECKED_CAST")
class LearnLawRecordViewModel : BaseViewModel() {

    /**
     * Built on first request, not when the ViewModel is created.
     */
    private val mainRepository by lazy { MainRepository() }

    val scanCircleSocialPageListData = MutableLiveData<BaseResponse<LearnPageListBean>>()

    fun scanCircleSocialPageListMethod(json: String) {
        launch({
            // withContext resumes in the launching coroutine's context, so the LiveData
            // assignments below do not run on an IO thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.scanCircleSocialPageListData(json)
            }
            response.executeResponse(successBlock = {
                scanCircleSocialPageListData.value = response
            }, notLoginBlock = {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        })
    }

    /**
     * A failed upload leaves the last value here unchanged.
     */
    val upArticleData = MutableLiveData<BaseResponse<Any>>()

    fun upArticleMethod(json: String) {
        launch({
            val response = withContext(Dispatchers.IO) {
                mainRepository.upArticleData(json)
            }
            response.executeResponse(successBlock = {
                upArticleData.value = response
            }, notLoginBlock = {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        })
    }

}
