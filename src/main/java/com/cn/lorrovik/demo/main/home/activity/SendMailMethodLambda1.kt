/*
 * When invoked, stores the whole response, not just its msg, in the view model's sendMailData,
 * replacing any earlier value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class SendMailMethodLambda1(
  private val model: LawyerDetailViewModel,
  private val response: BaseResponse<Any>
) {

  @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
  suspend operator fun invoke(scope: CoroutineScope) {
    model.sendMailData.value = response
  }
}
