/*
 * Forwards questionId and helpType to the repository's beHelpData call and returns its response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.beHelpDataMethod1Response1(
    questionId: String,
    helpType: Int
): BaseResponse<Any> {
    return mainRepository.beHelpData(questionId, helpType)
}
