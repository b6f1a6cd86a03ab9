/*
 * Publishes the full Boolean invite response through getIsInviteData.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal fun setIsInviteData(self0: MineViewModel, it: BaseResponse<Boolean>) {
    self0.getIsInviteData.setValue(
        it
    )
}
