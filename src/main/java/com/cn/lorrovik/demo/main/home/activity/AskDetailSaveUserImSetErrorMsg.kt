/*
 * Copies the save-user-IM response's msg into the shared errorMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun AskDetailViewModel.saveUserImSetErrorMsg(response: BaseResponse<Any>): Unit {
    errorMsg.value = response.msg
}
