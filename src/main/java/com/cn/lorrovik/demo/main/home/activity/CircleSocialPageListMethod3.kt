/*
 * Error callback for the page list request, which takes a LearnPageListBean payload.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnPageListBean

/**
 * 错误回调
 */
suspend fun circleSocialPageListMethod3(
    model: ArticleListViewModel,
    bean: BaseResponse<LearnPageListBean>
) {
    // Only the message is kept, and the rest of the response is not read here.
    model.errorMsg.value = bean.msg
}
