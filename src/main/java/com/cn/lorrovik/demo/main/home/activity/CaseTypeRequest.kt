/*
 * Suspending type-data fetches through the view model's repository. The class passes its stored
 * type to getCaseTypeData, while the extension calls getLawyerTypeData with no argument.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class CaseTypeRequest(
    private val model: AllConsultViewModel,
    private val type: Int
) {
    suspend operator fun invoke(): BaseListResponse<LyyClassDTO> {
        return model.mainRepository.getCaseTypeData(type)
    }
}

internal suspend fun FindAdviserListViewModel.caseTypeRequest() = mainRepository.getLawyerTypeData()
