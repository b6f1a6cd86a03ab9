/*
 * Sets againLoginMsg's value to a saveUserIm response's msg and changes no other field.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun ConsultDetailViewModel.postSaveUserImLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
