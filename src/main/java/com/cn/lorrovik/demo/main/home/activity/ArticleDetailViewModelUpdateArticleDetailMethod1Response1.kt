/*
 * Fetches article detail data from the view model's repository with the article and extra
 * parameters, returning the response from a suspend invoke.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import kotlinx.coroutines.CoroutineScope

// Loads the article detail data through the view model's repository.
internal class ArticleDetailViewModelUpdateArticleDetailMethod1Response1(val viewModel:ArticleDetailViewModel,val articleParam:String,val extraParam:String){
    /**
     * Exceptions from the repository call are not caught here and reach the caller.
     */
    suspend operator fun invoke(scope:CoroutineScope):BaseResponse<LearnDataBean> = viewModel.mainRepository.getArticleDetailNewData(articleParam,extraParam)
}
