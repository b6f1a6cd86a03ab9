/*
 * Stores the whole submitBack response, as received, in submitBackData's value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun ConsultDetailViewModel.postSubmitBackResult(response: BaseResponse<Any>) {
    submitBackData.value = response
}
