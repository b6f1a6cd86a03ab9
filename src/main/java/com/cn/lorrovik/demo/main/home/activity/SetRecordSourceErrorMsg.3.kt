package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Shares errorMsg with SetUserSigErrorMsg, so each overwrites the other.
 */
private fun SetRecordSourceErrorMsg(model:FindAdviserListViewModel, response: BaseResponse<Int>) {
    model.errorMsg.value = response.msg
}
