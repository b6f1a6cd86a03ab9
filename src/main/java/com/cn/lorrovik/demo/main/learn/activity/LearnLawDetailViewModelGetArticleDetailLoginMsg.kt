/*
 * Posts only the article-detail response's msg to againLoginMsg, which the banner login handler
 * also writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.learn.bean.LearnDataBean

internal fun LearnLawDetailViewModel.getArticleDetailLoginMsg(response: BaseResponse<LearnDataBean>) {
    againLoginMsg.value = response.msg
}
