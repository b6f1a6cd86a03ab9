/*
 * Fetches two kinds of liked-article data from MainRepository and publishes them as LiveData. Each
 * method launches a coroutine, runs the repository call on Dispatchers.IO, then hands the response
 * to executeResponse with success, not-logged-in and error blocks. Each method's success block
 * fills its own LiveData, while both methods share againLoginMsg and errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 类的描述：我的点赞viewModel
 */

class MyUpViewModel : BaseViewModel() {
    /**
     * Created on the first call of either method, then reused by both.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    val zanArticleListData = MutableLiveData<BaseResponse<LearnPageListBean>>()
    /**
     * The json string goes to the repository unchanged.
     */
    fun zanArticleListMethod(json: String) {
        launch {
            // withContext suspends until the IO call returns, so executeResponse always sees the
            // finished response.
            val data = withContext((Dispatchers.IO)) {
                mainRepository.zanArticleListData(json)
            }
            // errorMsg and againLoginMsg are shared with zanIsUpArticleMethod, so the later
            // failure of either call overwrites the message.
            executeResponse(data, successBlock = {
                zanArticleListData.value = data
            }, notLoginBlock = {
                againLoginMsg.value = (data).msg
            }, errorBlock = {
                errorMsg.value = (data.msg)
            })
        }
    }

    val zanIsUpArticleData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Takes no input, and the response body is typed Any.
     */
    fun zanIsUpArticleMethod() {
        launch {
            val data = withContext((Dispatchers.IO)) {
                mainRepository.zanIsUpArticleData()
            }
            executeResponse(data, successBlock = {
                zanIsUpArticleData.value = data
            }, notLoginBlock = {
                againLoginMsg.value = (data).msg
            }, errorBlock = {
                errorMsg.value = (data.msg)
            })
        }
    }
}
