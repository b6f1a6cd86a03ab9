/*
 * Stores a like-article response whole in the view model's likeArticleData value, with no checks
 * on its content.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LikeArticleDataUpdate(
    private val viewModel: LearnLawDetailViewModel,
    private val response: BaseResponse<Any>
) {

    suspend operator fun invoke() {
        viewModel.likeArticleData.value = response
    }
}
