/*
 * Copies the message of a lawyer-list response into the view model's error message when invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

internal class GetLawyerListMethodErrorMsg(
    private val viewModel: LocalLawyerViewModel,
    private val response: BaseResponse<RelationLawyerVoList>
) {

    operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
