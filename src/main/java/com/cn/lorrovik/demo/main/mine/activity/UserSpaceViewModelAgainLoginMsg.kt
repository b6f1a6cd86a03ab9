/*
 * Copies the response's msg into againLoginMsg, ignoring its other fields.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun UserSpaceViewModel.updateAgainLoginMsg(response: BaseResponse<String>) {
    againLoginMsg.value = response.msg
}
