/*
 * Stores the msg of a BaseResponse into FindAdviserListViewModel.errorMsg when invoked, discarding
 * the rest of the response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ShumeiTestErrorMsg constructor(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>,
) {
    operator fun invoke() {
        model.errorMsg.value = this.response.msg
    }
}
