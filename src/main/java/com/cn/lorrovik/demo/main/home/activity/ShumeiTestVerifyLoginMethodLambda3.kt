/*
 * When invoked, puts the response's msg into errorMsg; the result does not depend on the scope
 * argument.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class ShumeiTestVerifyLoginMethodLambda3(
  private val model: LawyerDetailViewModel,
  private val response: BaseResponse<Any?>
) {

  @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
  suspend operator fun invoke(scope: CoroutineScope) {
    model.errorMsg.value = response.msg
  }
}
