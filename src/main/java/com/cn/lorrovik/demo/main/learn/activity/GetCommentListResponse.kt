/*
 * Suspending extension that passes the token to mainRepository.articleCommentListData and returns
 * the comment page response without inspecting it.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.SocialCommentPageTo

suspend fun LearnLawDetailViewModel.getCommentListResponse(token: String): BaseResponse<SocialCommentPageTo> {
    return mainRepository.articleCommentListData(token)
}
