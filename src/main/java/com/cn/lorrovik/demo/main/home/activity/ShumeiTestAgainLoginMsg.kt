/*
 * Stores the msg of a BaseResponse into FindAdviserListViewModel.againLoginMsg when invoked, the
 * same as SaveUserImAgainLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ShumeiTestAgainLoginMsg constructor(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>,
) {
    operator fun invoke() {
        model.againLoginMsg.value = this.response.msg
    }
}
