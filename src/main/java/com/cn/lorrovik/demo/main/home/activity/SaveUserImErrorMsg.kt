/*
 * Stores the msg of a BaseResponse into FindAdviserListViewModel.errorMsg on invoke; the rest of
 * the response is ignored.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class SaveUserImErrorMsg constructor(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>,
) {
    operator fun invoke() {
        model.errorMsg.value = this.response.msg
    }
}
