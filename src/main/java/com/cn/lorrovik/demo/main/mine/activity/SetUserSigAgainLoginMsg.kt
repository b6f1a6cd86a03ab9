/*
 * Writes the response's msg into againLoginMsg, the same field the phone path sets.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun setUserSigAgainLoginMsg(model: ConsultDetailViewModel, it: com.cn.lorrovik.base.response.BaseResponse<String?>) {
    model.againLoginMsg.value = it.msg
}
