package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Uses the same errorMsg target as the order-list and refuse-entrust error blocks.
 */
internal class UserSigErrorBlock(private val model: MyOrderViewModel, private val response: BaseResponse<String>) {
  fun execute() {
    model.errorMsg.value = response.msg
  }
}
