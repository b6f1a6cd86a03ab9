/*
 * Sets errorMsg from the response message, then errorData to the whole response, in that order.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

internal fun getArticleDetailError(
    model: ArticleDetailViewModel,
    response: BaseResponse<LearnDataBean>,
) {
    model.errorMsg.value = response.msg
    model.errorData.value = response
}
