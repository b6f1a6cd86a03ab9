package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

/**
 * 重新登录
 */
private class CaseTypeAgainLoginMsg(
    private val model: ApplicationAdviserListViewModel,
    private val response: BaseListResponse<LyyClassDTO>,
){

    /**
     * Case type shares againLoginMsg with both adviser requests, so the latest write wins.
     */
    fun update() {
        model.againLoginMsg.value = response.msg
    }
}
