/*
 * When invoked, puts the response's msg into errorMsg, just as SaveUserImMethodLambda3 does for
 * its own response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class SendMailMethodLambda3(
  private val model: LawyerDetailViewModel,
  private val response: BaseResponse<Any?>
) {

  @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
  suspend operator fun invoke(scope: CoroutineScope) {
    model.errorMsg.value = response.msg
  }
}
