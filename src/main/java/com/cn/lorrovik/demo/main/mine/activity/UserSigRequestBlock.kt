package com.cn.lorrovik.demo.main.mine.activity

/**
 * Takes no arguments, so the request depends only on the repository.
 */
internal class UserSigRequestBlock(private val model: MyOrderViewModel) {
  suspend fun execute() = model.mainRepository.getUserSigData()
}
