package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Only msg is forwarded; the Int payload is dropped here.
 */
private fun SetRecordSourceAgainLoginMsg(model:FindAdviserListViewModel, response: BaseResponse<Int>) {
    model.againLoginMsg.value = response.msg
}
