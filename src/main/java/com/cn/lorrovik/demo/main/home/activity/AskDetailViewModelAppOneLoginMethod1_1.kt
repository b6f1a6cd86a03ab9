/*
 * Stores the whole login response in loginCodeData for observers to read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun AskDetailViewModel.appOneLoginMethod1_1(response: BaseResponse<Any>) {
    return loginCodeData.setValue(response)
}
