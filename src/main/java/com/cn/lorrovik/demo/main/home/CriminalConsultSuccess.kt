/*
 * Suspending callback that stores the whole UserVipVo response, message and body alike, in the
 * model's getCriminalConsultData.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class CriminalConsultSuccess(
    val model: HomeViewModel,
    val response: BaseResponse<UserVipVo>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope p1 is not used.
     */
    override suspend operator fun invoke(p1: CoroutineScope) {
        model.getCriminalConsultData.value = response
    }
}
