/*
 * Suspending producer that fetches vip info through the model's mainRepository and returns that
 * response unchanged, ignoring the scope argument.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo
import kotlinx.coroutines.CoroutineScope

internal class CriminalConsultRequest(val model: HomeViewModel):
    suspend (CoroutineScope) -> BaseResponse<UserVipVo> {
    override suspend operator fun invoke(p1: CoroutineScope): BaseResponse<UserVipVo> =
        model.mainRepository.getVipInfoData()
}
