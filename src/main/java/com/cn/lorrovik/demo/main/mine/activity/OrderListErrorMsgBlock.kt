package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderPageVoList

/**
 * Forwards only the message text; the order page payload is dropped.
 */
internal class OrderListErrorMsgBlock(private val model: MyOrderViewModel, private val response: BaseResponse<OrderPageVoList>) {
  fun execute() {
    model.errorMsg.value = response.msg
  }
}
