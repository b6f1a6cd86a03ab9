/*
 * A suspending function object that asks viewModel.mainRepository for the lawyer-list page
 * matching the type and pageNum fixed at construction.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import kotlinx.coroutines.CoroutineScope

internal class PlugLawyerListFetch(val viewModel: PlugLawyerListViewModel, val type: String, val pageNum: Int) : suspend (CoroutineScope) -> BaseListResponse<LyyLoginIpVo>? {
   override suspend operator fun invoke(scope: CoroutineScope): BaseListResponse<LyyLoginIpVo>? {
      // A null result is passed straight back, so callers must handle it.
      return viewModel.mainRepository.getPlugLawyerListData(type, pageNum);
   }
}
