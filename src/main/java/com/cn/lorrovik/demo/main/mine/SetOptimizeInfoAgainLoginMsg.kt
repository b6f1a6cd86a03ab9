/*
 * Copies just the msg of an optimize-info response into againLoginMsg, dropping everything else.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserNoInfoVo

internal fun MineViewModel.setOptimizeInfoAgainLoginMsg(optimizeInfoRes: BaseResponse<UserNoInfoVo>) {
    againLoginMsg.value = optimizeInfoRes.msg
}
