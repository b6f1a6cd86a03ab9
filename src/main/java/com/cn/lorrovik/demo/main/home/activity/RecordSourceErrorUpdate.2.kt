package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Writes only msg into errorMsg, the field the list and sig error blocks also use.
 */
internal class RecordSourceErrorUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseResponse<Int>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.errorMsg.setValue(response.msg);
   }
}
