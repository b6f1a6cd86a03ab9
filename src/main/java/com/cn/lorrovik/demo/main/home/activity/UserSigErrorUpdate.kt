/*
 * Writes the msg of a user-sig response to viewModel.errorMsg when invoked, the same field the
 * lawyer-list error update writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class UserSigErrorUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseResponse<String>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.errorMsg.setValue(response.msg);
   }
}
