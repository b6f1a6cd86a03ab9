package com.cn.lorrovik.demo.main.mine.activity

/**
 * orderListParam reaches the repository unchanged, with no check made here.
 */
internal class OrderListRequestBlock(private val model: MyOrderViewModel, private val orderListParam: String) {
  /**
   * This is a suspend call, so it must run inside a coroutine.
   */
  suspend fun execute() = model.mainRepository.getOrderListData(orderListParam)
}
