/*
 * Copies the msg of the BaseListResponse given at construction into viewModel.errorMsg when
 * invoked; the scope argument is not used.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyLoginIpVo
import kotlinx.coroutines.CoroutineScope

internal class PlugLawyerListErrorUpdate(val viewModel: PlugLawyerListViewModel, val response: BaseListResponse<LyyLoginIpVo>) : suspend (CoroutineScope) -> Unit {
   override suspend operator fun invoke(scope: CoroutineScope) {
      viewModel.errorMsg.setValue(response.msg);
   }
}
