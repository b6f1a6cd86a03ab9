package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class SaveUserImSuccess constructor(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<Any>,
) {
    /**
     * Publishes the whole response to saveUserImData, not just its msg.
     */
    operator fun invoke() {
        model.saveUserImData.value = this.response
    }
}
