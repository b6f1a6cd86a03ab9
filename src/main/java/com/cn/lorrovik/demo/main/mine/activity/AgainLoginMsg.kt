/*
 * Copies a response's message into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun MyLearnLawViewModel.setAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
