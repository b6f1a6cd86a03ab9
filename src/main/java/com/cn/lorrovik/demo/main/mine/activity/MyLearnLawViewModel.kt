/*
 * Sends requests through a repository and publishes each raw response on a LiveData of its own.
 * Every method launches a coroutine, runs one repository call on the IO dispatcher, then hands the
 * response to executeResponse with callbacks that all assign that same response to the matching
 * LiveData. Observers therefore receive the response whichever callback executeResponse picks, and
 * must inspect it themselves.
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

class MyLearnLawViewModel : BaseViewModel() {
    /**
     * Created on first use and then shared by all six request methods.
     */
    val mainRepository: MainRepository by lazy {
        MainRepository()
    }

    /**
     * Each field is written only by its own method, and a repeated call overwrites the previous
     * value.
     */
    val circleSocialPageListData = MutableLiveData<BaseResponse<LearnPageListBean>>()
    val deleteArticleData = MutableLiveData<BaseResponse<Any>>()
    val upArticleData = MutableLiveData<BaseResponse<Any>>()
    val likeArticleData = MutableLiveData<BaseResponse<Any>>()
    val updateArticleStatusData = MutableLiveData<BaseResponse<Any>>()
    /**
     * Carries a String payload, unlike the Any payloads declared above it.
     */
    val getBaseInfoData = MutableLiveData<BaseResponse<String>>()

    // The fourth callback of executeResponse keeps its default; the trailing lambda fills the last one.
    fun circleSocialPageListMethod(json: String) {
        launch {
            // withContext suspends until the IO call returns, so the assignment below runs back in
            // the launch context rather than on the IO dispatcher.
            val response = withContext(Dispatchers.IO) { mainRepository.circleSocialPageListData(json) }
            executeResponse(response, { circleSocialPageListData.value = response }, { circleSocialPageListData.value = response }) { circleSocialPageListData.value = response }
        }

    }

    fun deleteArticleDataMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.deleteArticleData(json) }
            executeResponse(response, { deleteArticleData.value = response }, { deleteArticleData.value = response }) { deleteArticleData.value = response }
        }

    }


    fun getBaseInfoMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.getBaseInfoData(json) }
            executeResponse(response, { getBaseInfoData.value = response }, { getBaseInfoData.value = response }) { getBaseInfoData.value = response }
        }

    }

    fun likeArticleMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.likeArticleData(json) }
            executeResponse(response, { likeArticleData.value = response }, { likeArticleData.value = response }) { likeArticleData.value = response }
        }

    }

    fun upArticleMethod(json: String) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.upArticleData(json) }
            executeResponse(response, { upArticleData.value = response }, { upArticleData.value = response }) { upArticleData.value = response }
        }

    }

    /**
     * Unlike the other methods, this request takes an article id and a status code instead of a
     * JSON string.
     */
    fun updateArticleStatusMethod(articleId: String, status: Int) {
        launch {
            val response = withContext(Dispatchers.IO) { mainRepository.updateArticleStatusData(articleId, status) }
            executeResponse(response, { updateArticleStatusData.value = response }, { updateArticleStatusData.value = response }) { updateArticleStatusData.value = response }
        }


    }


}
