/*
 * Copies the message of a failed lawyer-type list response into the view model's errorMsg for
 * observers of that holder.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class LawyerAuthViewModelGetLawyerTypeListError(
    private val viewModel: LawyerAuthViewModel,
    private val response: BaseListResponse<LyyClassDTO>
) {
    fun execute() {
        // Only msg is read here; any list the response carries is dropped on this path.
        viewModel.errorMsg.value = response.msg
    }
}
