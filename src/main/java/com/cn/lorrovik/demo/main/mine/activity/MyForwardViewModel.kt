/*
 * Fetches two kinds of data from MainRepository, a shared article list and a separate result taken
 * with no input. Each method runs its request on the IO dispatcher, then hands the response to
 * executeResponse. On success the whole response goes into that method's own LiveData; the other
 * two branches put response.msg into againLoginMsg or errorMsg.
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

class MyForwardViewModel : BaseViewModel() {

    /**
     * Built on first use, so the repository is only created once a request runs.
     */
    private val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    val shareArticleListData = MutableLiveData<BaseResponse<LearnPageListBean>>()
    val shareIsUpArticleData = MutableLiveData<BaseResponse<Any>>()

    /**
     * The json string goes to the repository unchanged.
     */
    fun shareArticleListMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.shareArticleListData(json)
            }
            executeResponse(response, {
                shareArticleListData.value = response
            }, { againLoginMsg.value = response.msg }, errorBlock = { errorMsg.value = response.msg })
        }
    }

    fun shareIsUpArticleMethod() {
        launch {
            val response = withContext(Dispatchers.IO) {
                mainRepository.shareIsUpArticleData()
            }
            executeResponse(response, {
                shareIsUpArticleData.value = response
            }, { againLoginMsg.value = response.msg }, errorBlock = { errorMsg.value = response.msg })
        }
    }
}
