package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Shares againLoginMsg with the record-source block; only msg is forwarded.
 */
internal class UserSigAgainLoginUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseResponse<String>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.againLoginMsg.setValue(response.msg);
   }
}
