/*
 * Stores the whole response, not just its message, in the model's submitBackData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun showSubmitBack(
    model: LawyerDetailViewModel,
    response: BaseResponse<Any>
) {
    model.submitBackData.value = response
}
