/*
 * When invoked, puts the response's msg into againLoginMsg, the same target that
 * SendMailMethodLambda2 writes to.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class ShumeiTestVerifyLoginMethodLambda2(
  private val model: LawyerDetailViewModel,
  private val response: BaseResponse<Any?>
) {

  @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
  suspend operator fun invoke(scope: CoroutineScope) {
    model.againLoginMsg.value = response.msg
  }
}
