/*
 * Fetches article detail for an article id and tag through mainRepository and returns its response
 * unchanged; calling it suspends.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

class ArticleDetailViewModelInitVideoRequest(
        private val model: ArticleDetailViewModel, private val articleId: String, private val tag: String) {

    suspend operator fun invoke(): BaseResponse<LearnDataBean> {
        return model.mainRepository.getArticleDetailNewData(articleId, tag)
    }

}
