package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Only msg is kept; the rest of the response is discarded.
 */
internal class RefuseEntrustAgainLoginBlock(private val model: MyOrderViewModel, private val response: BaseResponse<Any>) {
  fun execute() {
    model.againLoginMsg.value = response.msg
  }
}
