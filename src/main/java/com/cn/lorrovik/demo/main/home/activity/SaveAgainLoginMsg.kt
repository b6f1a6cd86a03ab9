/*
 * Puts the response's msg text into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun DirectoryDetailViewModel.saveAgainLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
