/*
 * Pairs a view model with one Boolean response; run copies only its message into errorMsg.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @功能: 将 isNewAsk 请求返回的消息写入 errorMsg
 */
internal class IsNewAskErrorUpdate(private val model: HomeViewModel, private val response: BaseResponse<Boolean>) {
    fun run() {
        model.errorMsg.value = response.msg
    }
}
