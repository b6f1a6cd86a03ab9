/*
 * Sets ConsultDetailViewModel's errorMsg value to the msg of a saveUserIm response.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun ConsultDetailViewModel.postSaveUserImErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
