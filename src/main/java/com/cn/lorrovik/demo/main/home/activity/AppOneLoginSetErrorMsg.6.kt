package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun appOneLoginSetErrorMsg(
    model: LawyerDetailViewModel,
    response: BaseResponse<Any>
) {
    // Keeps only msg; errorMsg is shared with the ask-status error handler.
    model.errorMsg.value = response.msg
}
