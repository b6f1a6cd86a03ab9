/*
 * Copies the msg of a String response into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun NewInviteViewModel.showBaseInfoAgainLoginMsg(response: BaseResponse<String>) {
    againLoginMsg.value = response.msg
}
