package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Writes to againLoginMsg, kept apart from errorMsg, so each can be handled separately.
 */
internal class UserSigAgainLoginBlock(private val model: MyOrderViewModel, private val response: BaseResponse<String>) {
  fun execute() {
    model.againLoginMsg.value = response.msg
  }
}
