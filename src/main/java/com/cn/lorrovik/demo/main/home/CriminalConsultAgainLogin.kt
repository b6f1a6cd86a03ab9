/*
 * Suspending callback that copies the msg of a UserVipVo response into the model's againLoginMsg
 * and drops the response body.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class CriminalConsultAgainLogin(
    val model: HomeViewModel,
    val response: BaseResponse<UserVipVo>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope p1 is never read, so each call just repeats the same assignment.
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
