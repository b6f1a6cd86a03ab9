/*
 * Copies the response's msg into the view model's errorMsg when invoked, leaving other fields
 * unread.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AddShareSetErrorMsg(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<*>
) {
    suspend operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
