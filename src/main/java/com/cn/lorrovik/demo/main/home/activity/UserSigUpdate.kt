/*
 * Writes the whole user-sig response given at construction into viewModel.getUserSigData when
 * invoked; the scope argument goes unused.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class UserSigUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseResponse<String>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.getUserSigData.setValue(response);
   }
}
