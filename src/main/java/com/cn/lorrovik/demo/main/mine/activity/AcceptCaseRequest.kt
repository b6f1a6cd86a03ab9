/*
 * Suspends on the view model's repository to accept the case for caseId and returns that call's
 * result unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import kotlinx.coroutines.CoroutineScope

class AcceptCaseRequest(
    private val model: ConsultDetailViewModel,
    private val caseId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        model.mainRepository.acceptCaseData(caseId)
}
