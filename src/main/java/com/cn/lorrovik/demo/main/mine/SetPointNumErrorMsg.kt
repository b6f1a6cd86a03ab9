/*
 * Puts only a point-number response's msg into the shared errorMsg.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal fun MineViewModel.setPointNumErrorMsg(getPointRes: BaseResponse<String>) {
    errorMsg.value = getPointRes.msg
}
