package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginSetErrorMsg(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<*>
) {
    suspend operator fun invoke() {
        // Only msg is copied to the model; the response payload is not kept.
        model.errorMsg.value = response.msg
    }
}
