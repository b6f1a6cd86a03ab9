/*
 * Stores the whole response, not only its msg, in shumeiTestVerifyLoginData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private fun ArticleListViewModel.updateShumeiTestVerifyLoginData(response: BaseResponse<Any>) {
    this.shumeiTestVerifyLoginData.value = response
}
