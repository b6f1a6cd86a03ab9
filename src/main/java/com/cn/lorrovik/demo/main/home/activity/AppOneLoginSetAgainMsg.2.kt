package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun appOneLoginSetAgainMsg(
    model: LawyerDetailViewModel,
    response: BaseResponse<Any>
) {
    // Login, ask-status and base-info handlers all write this same field; last write wins.
    model.againLoginMsg.value = response.msg
}
