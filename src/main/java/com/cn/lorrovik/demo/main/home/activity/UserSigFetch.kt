/*
 * A suspending function object that asks viewModel.mainRepository for user-sig data and returns
 * the nullable response as is, ignoring its scope argument.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class UserSigFetch(val viewModel: PlugLawyerListViewModel) : suspend (CoroutineScope) -> BaseResponse<String>? {
   override suspend operator fun invoke(scope: CoroutineScope): BaseResponse<String>? {
      return viewModel.mainRepository.getUserSigData();
   }
}
