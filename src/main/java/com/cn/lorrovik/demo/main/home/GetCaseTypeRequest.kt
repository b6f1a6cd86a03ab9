/*
 * Suspending producer that returns the result of the model's mainRepository getLawyerTypeData call
 * as a LyyClassDTO list response; the scope argument goes unread.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO
import kotlinx.coroutines.CoroutineScope

internal class GetCaseTypeRequest(val model: HomeViewModel) :
    suspend (CoroutineScope) -> BaseListResponse<LyyClassDTO> {
    override suspend operator fun invoke(p1: CoroutineScope): BaseListResponse<LyyClassDTO> =
        model.mainRepository.getLawyerTypeData()
}
