/*
 * Stores the whole optimize-info response, not just its msg, as getOptimizeInfoData's value.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserNoInfoVo

internal fun MineViewModel.setOptimizeInfoData(optimizeInfoRes: BaseResponse<UserNoInfoVo>) {
    getOptimizeInfoData.value = optimizeInfoRes
}
