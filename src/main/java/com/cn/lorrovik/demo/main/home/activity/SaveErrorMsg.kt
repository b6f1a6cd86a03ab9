/*
 * Puts the response's msg text into the view model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun DirectoryDetailViewModel.saveErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
