/*
 * Stores the whole response, not just its msg, in the model's shumeiTestVerifyLoginData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun shumeiTestVerifyLoginDataUpdate(model: AllAskViewModel, response: BaseResponse<Any>) {
    model.shumeiTestVerifyLoginData.value = response
}
