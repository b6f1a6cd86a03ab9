/*
 * Hands the whole lawyer-detail response, not just its message, to the view model's
 * getLawyerDetailData field, replacing any earlier response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo

internal class LawyerDetailDataCoroutine(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<LawyerDetailVo>
) {

    fun execute() {
        model.getLawyerDetailData.value = response
    }

}
