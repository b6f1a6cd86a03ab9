/*
 * Publishes an adviser-list response to the holder returned by the view model's
 * getGetApplicationAdviserListData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVoList

/**
 * 数据更新
 */
private class ApplicationAdviserListDataUpdate(
    private val model: ApplicationAdviserListViewModel,
    private val response: BaseResponse<LyyAdviserFindPageVoList>
){

    /**
     * Stores the whole response, not just its body.
     */
    fun update() {
        model.getGetApplicationAdviserListData().value = response
    }
}
