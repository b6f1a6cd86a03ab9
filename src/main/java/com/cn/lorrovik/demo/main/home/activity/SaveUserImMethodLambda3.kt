/*
 * When invoked, copies the msg of the response it was built with into the view model's errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class SaveUserImMethodLambda3(
  private val model: LawyerDetailViewModel,
  private val response: BaseResponse<Any?>
) {

  @Suppress("UNUSED_PARAMETER", "RedundantSuspendModifier")
  suspend operator fun invoke(scope: CoroutineScope) {
    // Only msg is copied; the rest of the response is not kept.
    model.errorMsg.value = response.msg
  }
}
