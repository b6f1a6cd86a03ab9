/*
 * Asks the view model's mainRepository to like the given article id and returns that call's
 * response directly.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LikeArticleRequest(
    private val viewModel: LearnLawDetailViewModel,
    private val articleId: String
) {

    suspend operator fun invoke(): BaseResponse<Any> {
        return viewModel.mainRepository.likeArticleData(articleId)
    }
}
