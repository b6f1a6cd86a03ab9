/*
 * Puts a response's msg into againLoginMsg, replacing any previous message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun ArticleListViewModel.updateShumeiAgainLoginMsg(response: BaseResponse<Any>) {
    this.againLoginMsg.value = response.msg
}
