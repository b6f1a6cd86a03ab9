/*
 * Stores the whole string-typed base-info response, not just its message, in the view model's
 * base-info field.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

class BaseInfoDataUpdate(
    private val viewModel: LawyerFileViewModel,
    private val response: BaseResponse<String>
) {
    fun execute() {
        this.viewModel.getBaseInfoData.value = this.response
    }
}
