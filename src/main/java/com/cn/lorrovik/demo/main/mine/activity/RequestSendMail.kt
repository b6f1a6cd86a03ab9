/*
 * Suspends on mainRepository.sendMailData with the given string and returns its response
 * unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ConsultDetailViewModel.requestSendMail(data: String): BaseResponse<Any> {
    return mainRepository.sendMailData(data)
}
