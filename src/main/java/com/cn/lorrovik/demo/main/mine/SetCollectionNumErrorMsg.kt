/*
 * Routes a collection response's message into errorMsg, the same holder that base-info and invite
 * messages use.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVoList

internal fun setCollectionNumErrorMsg(self0: MineViewModel, it: BaseResponse<UserLikeVoList>) {
    self0.errorMsg.setValue(
        it.msg
    )
}
