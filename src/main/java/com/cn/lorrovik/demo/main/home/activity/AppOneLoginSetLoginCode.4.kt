package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginSetLoginCode(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        // Stores the whole response, including msg, not just its data payload.
        model.loginCodeData.value = response
    }
}
