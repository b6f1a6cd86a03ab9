/*
 * Forwards the message of a record source response to the view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * "再次登录"回调
 */
suspend fun getRecordSource2(
    model: ArticleListViewModel,
    bean: BaseResponse<Int>
) {
    model.againLoginMsg.value = bean.msg
}
