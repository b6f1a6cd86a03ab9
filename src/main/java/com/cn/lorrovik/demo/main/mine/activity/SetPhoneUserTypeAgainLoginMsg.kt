/*
 * Copies only the response's msg, not the whole response, into the view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun setPhoneUserTypeAgainLoginMsg(model: ConsultDetailViewModel, it: com.cn.lorrovik.base.response.BaseResponse<String?>) {
    model.againLoginMsg.value = it.msg
}
