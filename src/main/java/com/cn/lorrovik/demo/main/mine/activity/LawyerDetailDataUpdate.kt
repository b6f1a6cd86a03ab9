/*
 * Stores the entire lawyer-detail response object, not just its message, in the view model's
 * lawyer-detail field in one assignment.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo

class LawyerDetailDataUpdate(
    private val viewModel: LawyerFileViewModel,
    private val response: BaseResponse<LawyerDetailVo>
) {
    fun execute() {
        this.viewModel.getLawyerDetailData.value = this.response
    }
}
