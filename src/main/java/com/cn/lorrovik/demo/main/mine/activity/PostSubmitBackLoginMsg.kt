/*
 * Sets againLoginMsg's value to a submitBack response's msg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun ConsultDetailViewModel.postSubmitBackLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
