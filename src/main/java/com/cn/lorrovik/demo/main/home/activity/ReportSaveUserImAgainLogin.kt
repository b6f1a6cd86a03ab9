/*
 * Copies only the msg of a save response into againLoginMsg, dropping the rest.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun reportSaveUserImAgainLogin(model: NewInviteViewModel, result: BaseResponse<Any>) {
    model.againLoginMsg.value = result.msg
}
