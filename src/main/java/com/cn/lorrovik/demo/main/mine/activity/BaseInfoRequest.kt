/*
 * Wraps one repository call, getBaseInfoData, for three view models; each wrapper keeps an id from
 * its constructor and suspends until that call returns its response.
 */
package com.cn.lorrovik.demo.main.mine.activity

import kotlinx.coroutines.CoroutineScope
import com.cn.lorrovik.base.response.BaseResponse

class BaseInfoRequest(
    private val model: ConsultDetailViewModel,
    private val caseId: String
) {
    suspend operator fun invoke(scope: CoroutineScope) =
        model.mainRepository.getBaseInfoData(caseId)
}

/**
 * Called as request.execute(), not as a function like the other two wrappers.
 */
class LawyerFileBaseInfoRequest(private val viewModel: LawyerFileViewModel, private val infoId: String) {
    suspend fun execute(): BaseResponse<String> {
        return this.viewModel.mainRepository.getBaseInfoData(this.infoId)
    }
}

class UserBaseInfoBaseInfoRequest  constructor(
    private val model: UserBaseInfoViewModel,
    private val userId: String
) {

    suspend operator fun invoke(  ): BaseResponse<String> {
        return model.mainRepository.getBaseInfoData(userId)
    }

}
