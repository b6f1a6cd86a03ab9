package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseResponse

/**
 * The repository response is returned unchanged. Callers must run inside a coroutine and check the
 * result themselves.
 */
suspend fun fetchBaseInfo(viewModel: MineViewModel, type: String): BaseResponse<String> {
  return viewModel.mainRepository.getBaseInfoData(type)
}
