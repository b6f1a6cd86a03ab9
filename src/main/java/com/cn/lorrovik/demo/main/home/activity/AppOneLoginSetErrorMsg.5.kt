package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginSetErrorMsg(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        // errorMsg is shared with other requests, so a later error overwrites this.
        model.errorMsg.value = response.msg
    }
}
