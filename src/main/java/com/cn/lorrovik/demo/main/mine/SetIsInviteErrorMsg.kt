/*
 * Copies the invite response's message into the shared errorMsg holder.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal fun setIsInviteErrorMsg(self0: MineViewModel, it: BaseResponse<Boolean>) {
    self0.errorMsg.setValue(
        it.msg
    )
}
