/*
 * Each public method here runs one repository request and hands its raw response to the screen
 * through a matching LiveData field. The request runs on Dispatchers.IO inside a coroutine started
 * by the base class's launch, and the result is passed to executeResponse. Every branch of
 * executeResponse posts the same response object to that method's field. The shared repository is
 * the only state besides the LiveData fields, and the methods can be called in any order, since
 * none reads another's result.
 */
package com.cn.lorrovik.demo.main.home.activity

import androidx.lifecycle.MutableLiveData

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.ext.executeResponse
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean
import com.lanvibex.kotlin.mvvm.base.BaseViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * UI code should observe a field before calling its method, because postValue keeps only the
 * latest value, and two quick calls on the same method can deliver just one of the two responses.
 */
class ArticleListViewModel : BaseViewModel() {
    /**
     * The repository is built on first access, inside the first request's IO block, and is then
     * reused by every method.
     */
    val mainRepository by lazy { MainRepository() }

    /**
     * Filled only by shumeiTestVerifyLoginMethod.
     */
    val shumeiTestVerifyLoginData = MutableLiveData<BaseResponse<Any>>()

    /**
     * Filled by appOneLoginMethod, and not by the verify-login call above.
     */
    val loginCodeData = MutableLiveData<BaseResponse<Any>>()

    //获取UserSig
    val getUserSigData = MutableLiveData<BaseResponse<String>>()

    //获取来源
    val getRecordSourceData = MutableLiveData<BaseResponse<Int>>()

    /**
     * Filled by circleSocialPageListMethod with one page of LearnDataBean-based results.
     */
    val circleSocialPageListData = MutableLiveData<BaseResponse<LearnPageListBean>>()

    /**
     * Filled by upArticleMethod.
     */
    val upArticleData = MutableLiveData<BaseResponse<Any>>()

    //文章详情信息
    val getArticleDetailData = MutableLiveData<BaseResponse<LearnDataBean>>()

    //分享上报
    val addShareData = MutableLiveData<BaseResponse<Any>>()

    //分享上报
    fun addShareMethod(json: String) {
        launch {
            // The cast checks only that the result is a BaseResponse, because the type argument is
            // erased at runtime.
            val response =
                withContext(Dispatchers.IO) { mainRepository.addShareData(json) } as BaseResponse<Any>
            // The success, login-again and error callbacks all post the same response object.
            // Observers get the same data whichever branch runs and must check its status
            // themselves.
            executeResponse(response, {
                addShareData.postValue(response)
            }, {
                addShareData.postValue(response)
            }, errorBlock = {
                addShareData.postValue(response)
            })
        }
    }

    /**
     * Sends the JSON body unchanged to the repository's login request and posts the reply to
     * loginCodeData.
     */
    fun appOneLoginMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.appOneLoginData(json) } as BaseResponse<Any>
            executeResponse(response, {
                loginCodeData.postValue(response)
            }, {
                loginCodeData.postValue(response)
            }, errorBlock = {
                loginCodeData.postValue(response)
            })
        }
    }

    /**
     * The JSON string carries the page query, and this method adds no paging state of its own.
     */
    fun circleSocialPageListMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.circleSocialPageListData(json) } as BaseResponse<LearnPageListBean>
            executeResponse(response, {
                circleSocialPageListData.postValue(response)
            }, {
                circleSocialPageListData.postValue(response)
            }, errorBlock = {
                circleSocialPageListData.postValue(response)
            })
        }
    }

    //获取文章内容详情
    fun getArticleDetailMethod(articleId: String, source: String) {
        // Both arguments go unchanged to getArticleDetailNewData, and the detail arrives in
        // getArticleDetailData.
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getArticleDetailNewData(articleId, source) } as BaseResponse<LearnDataBean>
            executeResponse(response, {
                getArticleDetailData.postValue(response)
            }, {
                getArticleDetailData.postValue(response)
            }, errorBlock = {
                getArticleDetailData.postValue(response)
            })
        }
    }

    //获取记录来源
    fun getRecordSource() {
        // Takes no input and posts the integer source code in the response to getRecordSourceData.
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getRecordSource() } as BaseResponse<Int>
            executeResponse(
                response,
                {
                    getRecordSourceData.postValue(response)
                },
                {
                    getRecordSourceData.postValue(response)
                },
                errorBlock = {
                    getRecordSourceData.postValue(response)
                }
            )
        }
    }

    //获取UserSig
    fun getUserSigMethod() {
        // The returned string arrives inside the response's data field, and observers read it from
        // getUserSigData.
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.getUserSigData() } as BaseResponse<String>
            executeResponse(response, {
                getUserSigData.postValue(response)
            }, {
                getUserSigData.postValue(response)
            }, errorBlock = {
                getUserSigData.postValue(response)
            })
        }
    }

    /**
     * The JSON body is passed through as is, and the outcome posts to shumeiTestVerifyLoginData.
     */
    fun shumeiTestVerifyLoginMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.shumeiTestVerifyLoginData(json) } as BaseResponse<Any>
            executeResponse(response, {
                shumeiTestVerifyLoginData.postValue(response)
            }, {
                shumeiTestVerifyLoginData.postValue(response)
            }, errorBlock = {
                shumeiTestVerifyLoginData.postValue(response)
            })
        }
    }

    /**
     * Posts the upload reply, whatever its status, to upArticleData.
     */
    fun upArticleMethod(json: String) {
        launch {
            val response =
                withContext(Dispatchers.IO) { mainRepository.upArticleData(json) } as BaseResponse<Any>
            executeResponse(response, {
                upArticleData.postValue(response)
            }, {
                upArticleData.postValue(response)
            }, errorBlock = {
                upArticleData.postValue(response)
            })
        }
    }
}
