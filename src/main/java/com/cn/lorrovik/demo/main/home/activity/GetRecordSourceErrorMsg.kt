/*
 * Writes a record-source response's message into the error field that the lawyer-list handler also
 * sets.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun getRecordSourceErrorMsg(
        model: LawyerDetailViewModel,
        response: BaseResponse<Int>,
) {
    model.errorMsg.value = response.msg
}
