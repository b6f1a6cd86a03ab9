package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Only msg is kept; the Int payload is dropped on this path.
 */
internal fun getRecordSourceAgainLogin(
        model: LawyerDetailViewModel,
        response: BaseResponse<Int>,
) {
    model.againLoginMsg.value = response.msg
}
