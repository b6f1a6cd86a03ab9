/*
 * Suspend callable that stores a whole boss list response, not just its data, in the view model's
 * getBossListData field.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CompanyPageVoList
import kotlinx.coroutines.CoroutineScope

/**
 * 更新boss列表数据
 */
internal class BossListDataAction(
    private val model: LocalBossViewModel,
    private val response: BaseResponse<CompanyPageVoList>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Stored without any status check.
        model.getBossListData.value = this.response
    }
}
