/*
 * Suspend callable that writes a boss list response's message into the view model's errorMsg,
 * which the banner and show status error actions also set.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CompanyPageVoList
import kotlinx.coroutines.CoroutineScope

/**
 * 更新Boss列表数据错误信息
 */
internal class BossListErrorMsgAction(
    private val model: LocalBossViewModel,
    private val response: BaseResponse<CompanyPageVoList>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        //错误信息
        model.errorMsg.value = this.response.msg
    }
}
