package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Publishes the whole response, not only its data, to getUserSigData.
 */
internal class UserSigSuccessBlock(private val model: MyOrderViewModel, private val response: BaseResponse<String>) {
  fun execute() {
    model.getUserSigData.value = response
  }
}
