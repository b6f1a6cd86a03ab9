/*
 * Passes the key fixed at construction to getBaseInfoData on the view model's mainRepository and
 * returns its response, typed BaseResponse<String> rather than Any, when invoked as a suspend
 * step.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class WxUserTypeResponseLambda(
    private val model: ConsultDetailViewModel,
    private val key: String
) : suspend (CoroutineScope) -> BaseResponse<String> {

    override suspend operator fun invoke(scope: CoroutineScope): BaseResponse<String> {
        return model.mainRepository.getBaseInfoData(key)
    }
}
