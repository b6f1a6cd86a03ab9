/*
 * Suspending callback that puts a UserVipVo response's msg into the model's errorMsg; only the
 * message text is kept, not the data.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope

internal class CriminalConsultError(val model: HomeViewModel,
                                    val response: BaseResponse<UserVipVo>
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(p1: CoroutineScope) {
        model.errorMsg.value = response.msg
    }

}
