/*
 * Fetches one page of VipBean data from the model's mainRepository.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

class VipListRequest(private val model: ShowTypeViewModel, private val page: Int) {

    /**
     * Suspends, so it must run in a coroutine; anything getVipListData throws reaches the caller.
     */
    suspend fun execute(): BaseListResponse<VipBean> {
        return model.mainRepository.getVipListData(page)
    }
}
