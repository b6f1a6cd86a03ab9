/*
 * Suspends while mainRepository accepts the entrust for groupId, and hands its response back to
 * the caller unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

suspend fun MyOrderViewModel.acceptEntrustRequest(groupId:String): BaseResponse<Any>{
    return mainRepository.acceptEntrustData(groupId)
}
