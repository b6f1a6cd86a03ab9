/*
 * Copies a case-type list response's message into a view model's againLoginMsg. The internal class
 * does this for AllConsultViewModel through invoke, and the private class does it for
 * ApplicationAdviserListViewModel through update().
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class CaseTypeAgainLoginMsg(
    private val model: AllConsultViewModel,
    private val response: BaseListResponse<LyyClassDTO>
) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}

/**
 * 重新登录
 */
private class ApplicationAdviserListCaseTypeAgainLoginMsg(
    private val model: ApplicationAdviserListViewModel,
    private val response: BaseListResponse<LyyClassDTO>,
){

    fun update() {
        model.againLoginMsg.value = response.msg
    }
}
