/*
 * Holds two invokable updaters for an Int-typed record-source response, one for each view model
 * type. Each copies only the response message into its own view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * @Description: 需要重新登录
 */
class RecordSourceAgainLoginUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<Int>
) {
    suspend operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }
}

/**
 * Because this class is a suspend function taking a CoroutineScope, it can be passed wherever such
 * a block is expected; the write does not depend on the scope.
 */
internal class PlugLawyerListRecordSourceAgainLoginUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseResponse<Int>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.againLoginMsg.setValue(response.msg);
   }
}
