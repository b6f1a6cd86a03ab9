/*
 * When invoked, puts the response's msg into vipRequiredMsg; the response is fixed at
 * construction, so each instance reports one message.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class SendMailMethodLambda4(
  private val model: LawyerDetailViewModel,
  private val response: BaseResponse<Any?>
) {

  @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
  suspend operator fun invoke(scope: CoroutineScope) {
    model.vipRequiredMsg.value = response.msg
  }
}
