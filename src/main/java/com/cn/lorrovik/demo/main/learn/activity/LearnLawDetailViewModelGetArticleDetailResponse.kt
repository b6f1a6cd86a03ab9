/*
 * Returns mainRepository.getArticleDetailNewData for both ids; unlike followUserMethod1, it
 * switches no dispatcher, so the caller chooses the context.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

internal suspend fun LearnLawDetailViewModel.getArticleDetailResponse(
    articleId: String,
    secondId: String
): BaseResponse<LearnDataBean> {
    return mainRepository.getArticleDetailNewData(articleId, secondId)
}
