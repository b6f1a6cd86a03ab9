/*
 * Copies the response's msg into the view model's againLoginMsg when invoked; nothing else is
 * read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AddShareSetAgainLoginMsg(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<*>
) {
    suspend operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
