/*
 * Stores the whole sendMail response, as received, in sendMailData's value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun ConsultDetailViewModel.postSendMailResult(response: BaseResponse<Any>) {
    sendMailData.value = response
}
