/*
 * Sends the description to mainRepository.saveDescData, suspending until done, and returns its
 * untyped BaseResponse unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun LawyerFileViewModel.saveDescResponse(
    description: String
): BaseResponse<Any> {
    return mainRepository.saveDescData(description)
}
