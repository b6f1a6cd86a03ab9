/*
 * Copies the response's msg text into the view model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun getAskStatusSetErrorMsg(
    model: LawyerDetailViewModel,
    response: BaseResponse<String>
) {
    model.errorMsg.value = response.msg
}
