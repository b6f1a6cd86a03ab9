/*
 * Copies only the response's msg into errorMsg, which the UserSig error path also writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun setPhoneUserTypeErrorMsg(model: ConsultDetailViewModel, it: com.cn.lorrovik.base.response.BaseResponse<String?>) {
    model.errorMsg.value = it.msg
}
