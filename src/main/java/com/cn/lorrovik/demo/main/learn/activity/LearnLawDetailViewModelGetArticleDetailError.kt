/*
 * Stores the whole article-detail response in errorData; the banner error path keeps only msg.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

internal fun LearnLawDetailViewModel.getArticleDetailError(response: BaseResponse<LearnDataBean>) {
    errorData.value = response
}
