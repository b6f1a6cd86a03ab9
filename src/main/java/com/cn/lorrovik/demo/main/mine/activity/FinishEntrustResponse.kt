/*
 * Suspends on the repository's finishEntrustData call for the given entrustId and returns that
 * response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun finishEntrustResponse(viewModel: MyOrderViewModel,
                                  entrustId: String
):BaseResponse<out Any>{
    return viewModel.mainRepository.finishEntrustData(entrustId)
}
