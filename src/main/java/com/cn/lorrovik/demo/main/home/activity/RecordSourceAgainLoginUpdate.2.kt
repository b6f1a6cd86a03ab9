package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * Only msg reaches againLoginMsg; the rest of the response is dropped.
 */
internal class RecordSourceAgainLoginUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseResponse<Int>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.againLoginMsg.setValue(response.msg);
   }
}
