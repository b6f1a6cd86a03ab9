package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Shares errorMsg with the lawyer list path, so either call overwrites the other.
 */
internal fun SearchViewModel.setUserSigErrorMsg(response: BaseResponse<String>) {
    errorMsg.value = response.msg
}
