/*
 * Stores the whole UserSig response object in the view model's getUserSigData.
 */
package com.cn.lorrovik.demo.main.mine.activity

internal suspend fun setUserSigData(model: ConsultDetailViewModel, response: com.cn.lorrovik.base.response.BaseResponse<String>) {
    model.getUserSigData.value = response
}
