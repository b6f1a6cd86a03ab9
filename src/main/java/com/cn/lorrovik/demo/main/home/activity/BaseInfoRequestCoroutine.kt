/*
 * Suspends on the view model's repository to fetch base info for the given id, then returns that
 * response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class BaseInfoRequestCoroutine(
    private val model: LawyerDetailViewModel,
    private val id:String
) {
    suspend fun execute(): BaseResponse<String> =
        model.mainRepository.getBaseInfoData(id)
}
