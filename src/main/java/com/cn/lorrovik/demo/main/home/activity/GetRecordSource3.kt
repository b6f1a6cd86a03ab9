/*
 * Error callback for record source, where only the response message reaches errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 错误回调
 */
suspend fun getRecordSource3(
    model: ArticleListViewModel,
    bean: BaseResponse<Int>
) {
    model.errorMsg.value = bean.msg
}
