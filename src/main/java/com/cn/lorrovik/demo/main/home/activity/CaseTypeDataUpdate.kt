/*
 * Publishes a case-type list response to the holder returned by the view model's
 * getGetCaseTypeData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

/**
 * 数据更新
 */
private class CaseTypeDataUpdate(
    private val model: ApplicationAdviserListViewModel,
    private val response: BaseListResponse<LyyClassDTO>,
){

    /**
     * The whole response is stored, not just its list.
     */
    fun update() {
        model.getGetCaseTypeData().value = response
    }
}
