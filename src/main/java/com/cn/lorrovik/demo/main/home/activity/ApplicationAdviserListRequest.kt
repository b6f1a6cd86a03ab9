/*
 * Delegates the adviser-list fetch to the view model's mainRepository, passing the keyword given
 * at construction.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserFindPageVoList

/**
 * 请求
 */
private class ApplicationAdviserListRequest(
    private val model: ApplicationAdviserListViewModel,
    private val keyword: String,
){

    /**
     * Suspends, so call it from a coroutine.
     */
    suspend fun fetch(): BaseResponse<LyyAdviserFindPageVoList> =
        model.mainRepository.getApplicationAdviserListData(keyword)
}
