/*
 * Fetches base info for id through the view model's mainRepository, returning its response
 * unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun userTypeResponseLambda(
    viewModel: ConsultDetailViewModel,
    id: String
): BaseResponse<String> {
    return viewModel.mainRepository.getBaseInfoData(id)
}
