/*
 * Stores the record-source response captured at construction into viewModel.getRecordSourceData
 * when invoked; the coroutine scope passed in is not used.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class RecordSourceUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseResponse<Int>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.getRecordSourceData.setValue(response);
   }
}
