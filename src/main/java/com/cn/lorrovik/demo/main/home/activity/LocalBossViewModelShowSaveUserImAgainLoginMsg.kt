/*
 * Puts the save response's message into againLoginMsg, the field the license flow also writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LocalBossViewModel.showSaveUserImAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
