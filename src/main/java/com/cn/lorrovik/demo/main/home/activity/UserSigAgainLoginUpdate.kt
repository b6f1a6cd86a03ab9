/*
 * Holds two invokable updaters for a String-typed user-sig response, one for each view model type.
 * Each copies only the response message into its own view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * @Description: 需要重新登录
 */
class UserSigAgainLoginUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<String>
) {
    suspend operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}

/**
 * Because this class is a suspend function of CoroutineScope, it fits where such a block is
 * expected; only the message is written, whatever scope is passed.
 */
internal class PlugLawyerListUserSigAgainLoginUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseResponse<String>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.againLoginMsg.setValue(response.msg);
   }
}
