/*
 * Copies the base-info response's msg text into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun getBaseInfoSetAgainMsg(
    model: LawyerDetailViewModel,
    response: BaseResponse<String>
) {
    model.againLoginMsg.value = response.msg
}
