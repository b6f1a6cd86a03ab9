/*
 * Suspends on the view model's repository to load lawyer details for one id, then returns the
 * response unchanged to the caller.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LawyerDetailVo

internal class LawyerDetailRequestCoroutine(
    private val model: LawyerDetailViewModel,
    private val id:String
) {
    suspend fun execute(): BaseResponse<LawyerDetailVo> =
        model.mainRepository.getLawyerDetailData(id)
}
