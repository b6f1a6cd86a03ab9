/*
 * Suspend callable that puts the message of a show status response, whose payload is a String,
 * into the view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

/**
 * 更新Boss显示状态数据再次登陆错误信息
 */
internal class BossShowStatusAgainLoginMsgAction(
    private val model: LocalBossViewModel,
    private val response: BaseResponse<String>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //错误信息
        model.againLoginMsg.value = this.response.msg
    }
}
