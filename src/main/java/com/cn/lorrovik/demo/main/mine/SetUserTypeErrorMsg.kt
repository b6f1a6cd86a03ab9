/*
 * Publishes a string response's message through the view model's errorMsg.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

fun MineViewModel.setUserTypeErrorMsg(response: BaseResponse<String>) {
    errorMsg.value = response.msg
}
