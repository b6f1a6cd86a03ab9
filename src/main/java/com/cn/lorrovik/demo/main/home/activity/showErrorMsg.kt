/*
 * Copies the response's message text into the model's errorMsg holder, overwriting the previous
 * value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun showErrorMsg(
    model: LawyerDetailViewModel,
    response: BaseResponse<Any>
) {
    model.errorMsg.value = response.msg

}
