package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Stores the whole response, not only its data, so observers also see msg.
 */
private suspend fun appOneLoginSetLoginCode(
    model: LawyerDetailViewModel,
    response: BaseResponse<Any>
) {
    model.loginCodeData.value = response
}
