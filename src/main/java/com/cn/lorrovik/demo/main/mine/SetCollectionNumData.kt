/*
 * Publishes the whole collection response, not just its message, through getCollectionNumData.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserLikeVoList

internal fun setCollectionNumData(self0: MineViewModel, it: BaseResponse<UserLikeVoList>) {
    self0.getCollectionNumData.setValue(
        it
    )
}
