/*
 * Copies a contact-type response's message into the re-login message holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ApplicationAdviserListViewModel.setUserContactTypeAgainLoginMsg(it: BaseResponse<String>) {
    againLoginMsg.value = it.msg
}
