/*
 * Stores the whole article-detail response, not just its payload, in getArticleDetailData.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

internal fun LearnLawDetailViewModel.getArticleDetailSuccess(response: BaseResponse<LearnDataBean>) {
    getArticleDetailData.value = response
}
