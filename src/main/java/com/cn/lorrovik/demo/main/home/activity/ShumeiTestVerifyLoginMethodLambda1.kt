/*
 * When invoked, stores the whole response in shumeiTestVerifyLoginData; its type argument is
 * non-null Any, unlike the msg-only siblings that take Any?.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class ShumeiTestVerifyLoginMethodLambda1(
  private val model: LawyerDetailViewModel,
  private val response: BaseResponse<Any>
) {

  @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
  suspend operator fun invoke(scope: CoroutineScope) {
    model.shumeiTestVerifyLoginData.value = response
  }
}
