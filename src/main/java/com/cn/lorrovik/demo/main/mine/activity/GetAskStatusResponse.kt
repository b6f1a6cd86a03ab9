/*
 * Suspends on the repository's getAskStatusData call with the given page number and size, and
 * returns that response as is, without checking either value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun getAskStatusResponse(viewModel: MyOrderViewModel,
                                 pageNo: Int,
                                 pageSize:Int
):BaseResponse<String>{
    return viewModel.mainRepository.getAskStatusData(pageNo,pageSize)
}
