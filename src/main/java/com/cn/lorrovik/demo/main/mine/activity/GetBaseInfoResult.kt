/*
 * Stores the entire base-info response in getBaseInfoData, so readers get the full response rather
 * than only its message.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class GetBaseInfoResult(private val viewModel: MyLearnLawViewModel, private val response: BaseResponse<String>) {
    operator fun invoke() {
        viewModel.getBaseInfoData.value = response
    }
}
