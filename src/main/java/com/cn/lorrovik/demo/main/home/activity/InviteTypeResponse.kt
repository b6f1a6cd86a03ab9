/*
 * Suspends while the repository fetches base info for the given type string, and returns that
 * response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun inviteTypeResponse(model: OpenVipViewModel, type: String): BaseResponse<String> {
    val data = model.mainRepository.getBaseInfoData(type)
    return data
}
