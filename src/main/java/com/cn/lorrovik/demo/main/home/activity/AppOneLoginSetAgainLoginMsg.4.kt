package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginSetAgainLoginMsg(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        // Only msg is kept; the rest of the response is dropped.
        model.againLoginMsg.value = response.msg
    }
}
