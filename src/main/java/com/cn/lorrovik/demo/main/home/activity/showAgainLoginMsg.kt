/*
 * Copies the response's message text into the model's againLoginMsg holder, replacing any earlier
 * value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun showAgainLoginMsg(
    model: LawyerDetailViewModel,
    response: BaseResponse<Any>
) {
    model.againLoginMsg.value = response.msg
}
