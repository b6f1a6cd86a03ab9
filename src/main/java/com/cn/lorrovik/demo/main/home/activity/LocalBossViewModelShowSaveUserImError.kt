/*
 * Puts the save response's message into errorMsg, which license errors also write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LocalBossViewModel.showSaveUserImError(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
