/*
 * Writes a UserSig response's message into the error field shared with the lawyer-list and
 * record-source handlers.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun getUserSigErrorMsg(
        model: LawyerDetailViewModel,
        response: BaseResponse<String>,
) {
    model.errorMsg.value = response.msg
}
