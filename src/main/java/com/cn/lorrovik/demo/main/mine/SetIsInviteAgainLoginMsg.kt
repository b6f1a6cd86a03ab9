/*
 * Sends an invite-status response's message to againLoginMsg, the holder shared with collection
 * responses.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal fun setIsInviteAgainLoginMsg(self0: MineViewModel, it: BaseResponse<Boolean>) {
    self0.againLoginMsg.setValue(
        it.msg
    )
}
