package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Writes the same againLoginMsg as SetRecordSourceAgainLoginMsg does.
 */
private fun SetUserSigAgainLoginMsg(model:FindAdviserListViewModel, baseResponse: BaseResponse<String>) {
    model.againLoginMsg.value = baseResponse.msg
}
