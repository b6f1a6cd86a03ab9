/*
 * Sends a point-number response's msg to againLoginMsg, shared across setters.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal fun MineViewModel.setPointNumAgainLoginMsg(getPointRes: BaseResponse<String>) {
    againLoginMsg.value = getPointRes.msg
}
