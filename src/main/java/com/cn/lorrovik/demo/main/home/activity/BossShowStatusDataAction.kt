/*
 * Suspend callable that stores the full String-typed show status response in the view model's
 * getBossShowStatusData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 更新Boss显示状态数据
 */
internal class BossShowStatusDataAction(
    private val model: LocalBossViewModel,
    private val response: BaseResponse<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // No check of the response is made first.
        model.getBossShowStatusData.value = this.response
    }
}
