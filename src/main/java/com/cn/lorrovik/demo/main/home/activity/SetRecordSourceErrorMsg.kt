package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Shares errorMsg with the contact-type error setter; whichever runs last wins.
 */
fun ApplicationAdviserListViewModel.setRecordSourceErrorMsg(it: BaseResponse<Int>) {
    errorMsg.value = it.msg
}
