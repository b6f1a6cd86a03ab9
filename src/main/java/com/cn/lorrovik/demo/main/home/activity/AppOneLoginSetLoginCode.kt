package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun appOneLoginSetLoginCode(
    model: AllAskViewModel,
    response: BaseResponse<Any>
) {
    // The whole response is stored, not just msg, so observers get every field.
    model.loginCodeData.value = response
}
