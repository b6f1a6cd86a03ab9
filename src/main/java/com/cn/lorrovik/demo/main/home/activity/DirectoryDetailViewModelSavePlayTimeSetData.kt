/*
 * Stores a play-time save response, with its untyped payload, in the view model's play-time
 * holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class DirectoryDetailViewModelSavePlayTimeSetData(
    private val viewModel: DirectoryDetailViewModel,
    private val response: BaseResponse<Any>
) {
    operator fun invoke() {
        viewModel.savePlayTimeData.value = response
    }
}
