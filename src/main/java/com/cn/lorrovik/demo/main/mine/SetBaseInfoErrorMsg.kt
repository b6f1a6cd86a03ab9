/*
 * Copies the response's message into the view model's errorMsg holder.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal fun setBaseInfoErrorMsg(self0: MineViewModel, it: BaseResponse<String>) {
    self0.errorMsg.setValue(
        it.msg
    )
}
