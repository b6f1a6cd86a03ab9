/*
 * Copies a job-detail response's message into the view model's againLoginMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserJobParam

/**
 * 重新登录
 */
private class AdviserJobDetailAgainLoginMsg(
    private val model: ApplicationAdviserListViewModel,
    private val response: BaseResponse<AdviserJobParam>
){

    /**
     * Only msg is read, not the body.
     */
    fun update() {
        model.againLoginMsg.value = response.msg
    }
}
