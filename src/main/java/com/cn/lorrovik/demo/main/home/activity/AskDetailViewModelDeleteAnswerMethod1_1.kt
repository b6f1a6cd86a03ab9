/*
 * Stores the full delete response in deleteAnswerData rather than only its msg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.deleteAnswerMethod1_1(response: BaseResponse<Any>) {
    return deleteAnswerData.setValue(response)
}
