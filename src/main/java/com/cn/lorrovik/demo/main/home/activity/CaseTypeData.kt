/*
 * Stores the whole case-type list response, not only its message, in a view model's case-type data
 * holder. AllConsultViewModel is reached through invoke and FindAdviserListViewModel through an
 * extension function.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class CaseTypeData(
    private val model: AllConsultViewModel,
    private val response: BaseListResponse<LyyClassDTO>
) {
    operator fun invoke() {
        model.getCaseTypeData.value = response
    }

}

internal fun FindAdviserListViewModel.caseTypeData(
    response: BaseListResponse<LyyClassDTO>
) {
    getGetCaseTypeData().value = response
}
