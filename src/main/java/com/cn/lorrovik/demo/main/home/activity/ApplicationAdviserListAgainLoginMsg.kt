/*
 * Copies an adviser-list response's message into the view model's againLoginMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVoList

/**
 * 重新登录
 */
private class ApplicationAdviserListAgainLoginMsg(
    private val model: ApplicationAdviserListViewModel,
    private val response: BaseResponse<LyyAdviserFindPageVoList>
){

    /**
     * Only msg is read; the list body is dropped.
     */
    fun update() {
        model.againLoginMsg.value = response.msg
    }
}
