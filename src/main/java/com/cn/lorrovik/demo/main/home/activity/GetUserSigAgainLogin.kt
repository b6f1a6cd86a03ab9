/*
 * Puts a UserSig response's message into the view model's re-login message field, as the
 * record-source handler does.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun getUserSigAgainLogin(
        model: LawyerDetailViewModel,
        response: BaseResponse<String>,
) {
    model.againLoginMsg.value = response.msg
}
