/*
 * Writes the response's msg to errorMsg, the same field the phone-type path uses.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun setUserSigErrorMsg(model: ConsultDetailViewModel, it: com.cn.lorrovik.base.response.BaseResponse<String?>) {
    model.errorMsg.value = it.msg
}
