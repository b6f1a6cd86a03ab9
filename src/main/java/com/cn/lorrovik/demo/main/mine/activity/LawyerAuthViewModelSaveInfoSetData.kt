/*
 * Publishes the whole info save response through saveLawyerInfoData, kept apart from the base-info
 * result holder.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LawyerAuthViewModelSaveInfoSetData(
    private val viewModel: LawyerAuthViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        viewModel.saveLawyerInfoData.value = response
    }
}
