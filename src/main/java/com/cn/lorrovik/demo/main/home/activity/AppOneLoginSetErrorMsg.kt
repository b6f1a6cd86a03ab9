package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun appOneLoginSetErrorMsg(
    model: AllAskViewModel,
    response: BaseResponse<Any>
) {
    // errorMsg is also set by getAskFeeSetErrorMsg, so its value alone doesn't show which request
    // failed.
    model.errorMsg.value = response.msg
}
