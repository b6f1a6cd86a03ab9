package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Stores the full response, because its payload is typed only as Any.
 */
internal class RefuseEntrustSuccessBlock(private val model: MyOrderViewModel, private val response: BaseResponse<Any>) {
  fun execute() {
    model.refuseEntrustData.value = response
  }
}
