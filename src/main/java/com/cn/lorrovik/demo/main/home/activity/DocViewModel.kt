/*
 * Fetches an article's detail off the main thread inside a coroutine and routes the response to
 * one of three LiveData fields: the full response, a re-login message, or an error message.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData
import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DocViewModel : BaseViewModel(){

    /**
     * Built on first use, so no repository exists until a request is made.
     */
    private val mainRepository : MainRepository by lazy {
        MainRepository()
    }

    val getArticleDetailData = MutableLiveData<BaseResponse<LearnDataBean>>()

    fun getArticleDetailMethod (articleId : String,source : String){
        launch {
            // Only the repository call runs on the IO dispatcher; the branches below assign
            // LiveData value directly, which LiveData allows only on the main thread.
            val response = withContext(Dispatchers.IO) {
                mainRepository.getArticleDetailNewData(articleId,source)
            }

            // success, login required, (default), error
            response.executeResponse({
                // Observers get the whole response, not just its data.
                getArticleDetailData.value = response
            }, {
                againLoginMsg.value = response.msg
            }, errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }
}
