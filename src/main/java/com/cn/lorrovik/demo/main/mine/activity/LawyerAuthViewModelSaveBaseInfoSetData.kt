/*
 * Publishes the whole base-info save response, not just its message, through the view model's
 * saveLawyerBaseInfoData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class LawyerAuthViewModelSaveBaseInfoSetData(
    private val viewModel: LawyerAuthViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        viewModel.saveLawyerBaseInfoData.value = response
    }
}
