/*
 * When invoked, puts the response's msg into againLoginMsg; sibling classes send the same msg to
 * errorMsg or vipRequiredMsg instead.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class SendMailMethodLambda2(
  private val model: LawyerDetailViewModel,
  private val response: BaseResponse<Any?>
) {

  @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
  suspend operator fun invoke(scope: CoroutineScope) {
    model.againLoginMsg.value = response.msg
  }
}
