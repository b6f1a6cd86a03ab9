/*
 * Stores the msg of a BaseResponse into FindAdviserListViewModel.againLoginMsg each time it is
 * invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class SaveUserImAgainLoginMsg constructor(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>,
) {
    operator fun invoke() {
        model.againLoginMsg.value = this.response.msg
    }
}
