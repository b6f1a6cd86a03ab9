/*
 * Holds two invokable updaters for an Int-typed record-source response, one for each view model
 * type. Each copies only the response message into its own view model's errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * @Description: 其他异常
 */
class RecordSourceErrorUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<Int>
) {
    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}

/**
 * Because this class is a suspend function of CoroutineScope, it fits where such a block is
 * expected; the scope passed in is ignored.
 */
internal class PlugLawyerListRecordSourceErrorUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseResponse<Int>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.errorMsg.setValue(response.msg);
   }
}
