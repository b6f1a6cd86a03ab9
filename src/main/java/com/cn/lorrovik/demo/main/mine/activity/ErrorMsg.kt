/*
 * Copies a response's message into the view model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun MyLearnLawViewModel.setErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
