/*
 * Sends requests for comment data and pushes the results to observable LiveData fields. Each
 * public method launches a coroutine, runs one repository call on the IO dispatcher, and passes
 * the response to executeResponse with three callbacks. The success callback stores the whole
 * response in the field for that request. The second and error callbacks copy only response.msg
 * into againLoginMsg and errorMsg, which all three methods share.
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

class MyCommentViewModel:BaseViewModel(){


    /**
     * Built on the first call to any of the three methods, then reused by all of them.
     */
    private val mainRepository by lazy { MainRepository() }

    val commentArticleListData = MutableLiveData<BaseResponse<LearnPageListBean>>()
    val articleCommentUpData = MutableLiveData<BaseResponse<Any>>()
    val commentMyArticleIsUpData = MutableLiveData<BaseResponse<Any>>()


    fun articleCommentUpDataMethod(json : String){

        launch {
            // The result is handled only after withContext returns to the context that launch runs
            // in.
            val response = withContext(Dispatchers.IO){
                mainRepository.upArticleData(json)
            }
            response.executeResponse({
                articleCommentUpData.value = response
            },{
                againLoginMsg.value = response.msg
            },errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    fun commentArticleListMethod(json : String){

        launch {
            val response = withContext(Dispatchers.IO){
                mainRepository.commentArticleListData(json)
            }
            response.executeResponse({
                commentArticleListData.value = response
            },{
                againLoginMsg.value = response.msg
            },errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

    /**
     * Unlike the other two requests, this one sends no JSON body.
     */
    fun commentMyArticleIsUpMethod(){

        launch {
            val response = withContext(Dispatchers.IO){
                mainRepository.commentMyArticleIsUpData()
            }
            response.executeResponse({
                commentMyArticleIsUpData.value = response
            },{
                againLoginMsg.value = response.msg
            },errorBlock = {
                errorMsg.value = response.msg
            })
        }
    }

}
