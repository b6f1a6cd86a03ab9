package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean
import kotlinx.coroutines.CoroutineScope

// Publishes a failed article detail response to the view model's error state.
internal class ArticleDetailViewModelUpdateArticleDetailMethod1_3(val viewModel:ArticleDetailViewModel,val response:BaseResponse<LearnDataBean>){
    suspend operator fun invoke(scope:CoroutineScope){
        // errorMsg is set before errorData, so a reader reacting to errorData already sees this
        // response's msg.
        viewModel.errorMsg.value = response.msg
        viewModel.errorData.value = response
    }
}
