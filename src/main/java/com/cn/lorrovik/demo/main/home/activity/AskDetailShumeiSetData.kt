/*
 * Stores the full shumeiTest response in shumeiTestVerifyLoginData so observers receive it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun AskDetailViewModel.shumeiTestSetData(response: BaseResponse<Any>): Unit {
    shumeiTestVerifyLoginData.value = response
}
