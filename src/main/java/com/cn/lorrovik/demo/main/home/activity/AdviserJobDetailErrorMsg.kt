/*
 * Copies a job-detail response's message into the view model's errorMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam

/**
 * 请求异常
 */
private class AdviserJobDetailErrorMsg(
    private val model: ApplicationAdviserListViewModel,
    private val response: BaseResponse<AdviserJobParam>
){

    /**
     * Writes to errorMsg, not againLoginMsg.
     */
    fun update() {
        model.errorMsg.value = response.msg
    }
}
