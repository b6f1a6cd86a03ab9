package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class AppOneLoginSetAgainLoginMsg(
    private val model: ArticleListViewModel,
    private val response: BaseResponse<*>
) {
    suspend operator fun invoke() {
        // Writes the same againLoginMsg field as the add-share and circle paths.
        model.againLoginMsg.value = response.msg
    }
}
