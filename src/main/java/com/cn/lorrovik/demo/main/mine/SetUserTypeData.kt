/*
 * Stores the full user-type response, not only msg, in getUserTypeData.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal fun MineViewModel.setUserTypeData(getUserTypeRes: BaseResponse<String>) {
    getUserTypeData.value = getUserTypeRes
}
