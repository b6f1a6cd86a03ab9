/*
 * Puts the shumeiTest response's msg into againLoginMsg, the same holder the save-user-IM path
 * writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun AskDetailViewModel.shumeiTestSetAgainLoginMsg(response: BaseResponse<Any>): Unit {
    againLoginMsg.value = response.msg
}
