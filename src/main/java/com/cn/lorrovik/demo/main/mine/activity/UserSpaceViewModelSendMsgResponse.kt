/*
 * Suspends on mainRepository.sendMsgStatusData for friendUserId and returns that response
 * unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun UserSpaceViewModel.sendMsgStatus(friendUserId: String): BaseResponse<String> {
    return mainRepository.sendMsgStatusData(friendUserId)
}
