/*
 * Writes a string response's msg into againLoginMsg, the field the banner setters also write.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

fun MineViewModel.setBaseInfoAgainLoginMsg(response: BaseResponse<String>) {
    againLoginMsg.value = response.msg
}
