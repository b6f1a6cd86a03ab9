/*
 * Suspending extension that forwards the token and id, in that order, to
 * mainRepository.getArticleDetailNewData and returns its detail response.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

suspend fun LearnLawDetailViewModel.getUpVideoDetailResponse(
    token: String,
    id: String
): BaseResponse<LearnDataBean> {
    return mainRepository.getArticleDetailNewData(token, id)
}
