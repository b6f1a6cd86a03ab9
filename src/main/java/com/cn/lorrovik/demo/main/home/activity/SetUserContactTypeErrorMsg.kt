/*
 * Copies a contact-type response's message into the view model's error-message holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun ApplicationAdviserListViewModel.setUserContactTypeErrorMsg(it: BaseResponse<String>) {
    errorMsg.value = it.msg
}
