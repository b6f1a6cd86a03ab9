/*
 * Puts a user-sig response's msg into againLoginMsg, shared with the article updaters.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun ArticleListViewModel.updateUserSigAgainLoginMsg(response: BaseResponse<String>) {
    this.againLoginMsg.value = response.msg
}
