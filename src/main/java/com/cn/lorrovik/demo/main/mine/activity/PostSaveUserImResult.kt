/*
 * Stores the whole saveUserIm response, not just its msg, in saveUserImData's value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun ConsultDetailViewModel.postSaveUserImResult(response: BaseResponse<Any>) {
    saveUserImData.value = response
}
