/*
 * Writes only the msg of an optimize-info response to errorMsg, also written by
 * setPointNumErrorMsg.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserNoInfoVo

internal fun MineViewModel.setOptimizeInfoErrorMsg(optimizeInfoRes: BaseResponse<UserNoInfoVo>) {
    errorMsg.value = optimizeInfoRes.msg
}
