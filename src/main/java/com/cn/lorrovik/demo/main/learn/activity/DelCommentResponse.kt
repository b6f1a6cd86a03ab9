/*
 * Delegates comment deletion to the repository and returns its response unchanged to the caller.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun LearnLawDetailViewModel.delCommentResponse(
    articleId: String,
    refId: String
): BaseResponse<Any> {
    return mainRepository.delArticleCommentData(articleId, refId)
}
