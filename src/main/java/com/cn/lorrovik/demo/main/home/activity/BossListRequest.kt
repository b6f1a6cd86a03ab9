/*
 * Suspend callable that asks the view model's mainRepository for boss list data by key and returns
 * the response to whoever invokes it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CompanyPageVoList
import kotlinx.coroutines.CoroutineScope

/**
 * 更新boss列表数据请求
 */
internal class BossListRequest(
    private val model: LocalBossViewModel,
    private val key: String
) : suspend (CoroutineScope) -> BaseResponse<CompanyPageVoList> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<CompanyPageVoList> {
        // The key is passed through unchanged.
        return model.mainRepository.getBossListData(key)
    }
}
