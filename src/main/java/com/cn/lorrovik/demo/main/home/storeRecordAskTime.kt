/*
 * Stores the whole response, not just its msg, in recordAskTime.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 存储首页请求的信息
 */
internal fun storeRecordAskTime(model: HomeViewModel, response: BaseResponse<Any>) {
    model.recordAskTime.value = response
}
