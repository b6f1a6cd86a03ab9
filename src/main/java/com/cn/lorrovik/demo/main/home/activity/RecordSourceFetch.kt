/*
 * A suspending function object that fetches the record source from viewModel.mainRepository and
 * returns the nullable BaseResponse<Int> unchanged; the scope is ignored.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class RecordSourceFetch(val viewModel: PlugLawyerListViewModel) : suspend (CoroutineScope) -> BaseResponse<Int>? {
   override suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Int>? {
      return viewModel.mainRepository.getRecordSource();
   }
}
