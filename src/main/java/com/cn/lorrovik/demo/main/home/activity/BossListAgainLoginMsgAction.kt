/*
 * Suspend callable that copies the message of a boss list response into the view model's
 * againLoginMsg, the same field the banner and show status actions write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CompanyPageVoList
import kotlinx.coroutines.CoroutineScope

/**
 * 更新Boss列表数据再次登陆错误信息
 */
internal class BossListAgainLoginMsgAction(
    private val model: LocalBossViewModel,
    private val response: BaseResponse<CompanyPageVoList>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //错误信息
        model.againLoginMsg.value = this.response.msg
    }
}
