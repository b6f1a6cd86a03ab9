/*
 * Copies an adviser-list response's message into the view model's errorMsg holder.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVoList

/**
 * 请求异常
 */
private class ApplicationAdviserListErrorMsg(
    private val model: ApplicationAdviserListViewModel,
    private val response: BaseResponse<LyyAdviserFindPageVoList>
){

    /**
     * Only msg is kept; the list body is dropped.
     */
    fun update() {
        model.errorMsg.value = response.msg
    }
}
