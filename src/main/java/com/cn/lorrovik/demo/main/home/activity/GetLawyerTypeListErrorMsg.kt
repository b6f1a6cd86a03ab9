/*
 * Copies the message of a lawyer-type list response into the view model's error message when
 * invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class GetLawyerTypeListErrorMsg(
    private val viewModel: LocalLawyerViewModel,
    private val response: BaseListResponse<LyyClassDTO>
) {
    operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }
}
