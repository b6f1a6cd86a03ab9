/*
 * Suspend callable that sets the view model's errorMsg from a show status response's message; the
 * coroutine scope argument is not used.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 更新Boss显示状态数据错误信息
 */
internal class BossShowStatusErrorMsgAction(
    private val model: LocalBossViewModel,
    private val response: BaseResponse<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //错误信息
        model.errorMsg.value = this.response.msg
    }
}
