package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Stores the whole response. Its payload stays typed as Any.
 */
internal fun SearchViewModel.setShumeiTestVerifyLoginData(response: BaseResponse<Any>) {
    shumeiTestVerifyLoginData.value = response
}
