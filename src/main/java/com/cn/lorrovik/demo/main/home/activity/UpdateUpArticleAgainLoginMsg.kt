/*
 * Writes the msg into againLoginMsg, a field that other response updaters also overwrite.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun ArticleListViewModel.updateUpArticleAgainLoginMsg(response: BaseResponse<Any>) {
    this.againLoginMsg.value = response.msg
}
