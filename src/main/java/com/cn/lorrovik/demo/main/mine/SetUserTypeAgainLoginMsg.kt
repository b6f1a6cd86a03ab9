/*
 * Copies a user-type response's msg into againLoginMsg, ignoring the rest.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal fun MineViewModel.setUserTypeAgainLoginMsg(getUserTypeRes: BaseResponse<String>) {
    againLoginMsg.value = getUserTypeRes.msg
}
