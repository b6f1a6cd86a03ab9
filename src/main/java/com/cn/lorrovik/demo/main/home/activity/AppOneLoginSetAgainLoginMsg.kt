package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun appOneLoginSetAgainLoginMsg(
    model: AllAskViewModel,
    response: BaseResponse<Any>
) {
    // againLoginMsg is also set by the ask-fee and banner paths, so the last write wins.
    model.againLoginMsg.value = response.msg
}
