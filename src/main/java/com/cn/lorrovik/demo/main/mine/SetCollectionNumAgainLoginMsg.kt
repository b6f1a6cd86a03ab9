/*
 * Passes a collection response's message to againLoginMsg rather than errorMsg, so it reaches a
 * separate observer.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVoList

internal fun setCollectionNumAgainLoginMsg(self0: MineViewModel, it: BaseResponse<UserLikeVoList>) {
    self0.againLoginMsg.setValue(
        it.msg
    )
}
