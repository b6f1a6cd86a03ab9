package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Overwrites any earlier errorMsg value, whichever request set it.
 */
internal class RefuseEntrustErrorBlock(private val model: MyOrderViewModel, private val response: BaseResponse<Any>) {
  fun execute() {
    model.errorMsg.value = response.msg
  }
}
