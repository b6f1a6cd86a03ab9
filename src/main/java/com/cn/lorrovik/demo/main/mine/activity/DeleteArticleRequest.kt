/*
 * Asks the view model's repository to delete the article with the given id and returns its
 * response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class DeleteArticleRequest(private val viewModel: MyLearnLawViewModel, private val id: String) {
    suspend operator fun invoke(): BaseResponse<Any> {
        return viewModel.mainRepository.deleteArticleData(id)
    }
}
