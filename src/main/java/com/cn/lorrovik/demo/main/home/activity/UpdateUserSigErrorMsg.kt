/*
 * Puts a user-sig response's msg into errorMsg, the field other updaters also write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun ArticleListViewModel.updateUserSigErrorMsg(response: BaseResponse<String>) {
    this.errorMsg.value = response.msg
}
