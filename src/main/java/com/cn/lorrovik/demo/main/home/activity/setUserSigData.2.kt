package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Stores the whole response; the string payload is not pulled out here.
 */
internal fun SearchViewModel.setUserSigData(response: BaseResponse<String>) {
    getUserSigData.value = response
}
