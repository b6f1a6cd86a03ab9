/*
 * Stores the full point-number response, not just msg, in getPointNumData.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

internal fun MineViewModel.setPointNumData(getPointRes: BaseResponse<String>) {
    getPointNumData.value = getPointRes
}
