/*
 * Puts a response's msg into errorMsg, overwriting the previous error.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun ArticleListViewModel.updateShumeiErrorMsg(response: BaseResponse<Any>) {
    this.errorMsg.value = response.msg
}
