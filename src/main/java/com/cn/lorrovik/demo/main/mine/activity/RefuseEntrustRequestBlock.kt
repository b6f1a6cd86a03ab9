package com.cn.lorrovik.demo.main.mine.activity

/**
 * entrustId is passed through as given, with no empty or format check.
 */
internal class RefuseEntrustRequestBlock(private val model: MyOrderViewModel, private val entrustId: String) {
  suspend fun execute() = model.mainRepository.refuseEntrustData(entrustId)
}
