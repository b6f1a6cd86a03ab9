package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Writes the shared againLoginMsg field; the contact-type setter also writes it, so the last call
 * wins.
 */
fun ApplicationAdviserListViewModel.setRecordSourceAgainLoginMsg(it: BaseResponse<Int>) {
    againLoginMsg.value = it.msg
}
