/*
 * Passes the key fixed at construction to overCaseData on the view model's mainRepository and
 * returns that response unchanged when invoked as a suspend step.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class OverCaseResponseFetcher(
    private val model: ConsultDetailViewModel,
    private val key: String
) : suspend (CoroutineScope) -> BaseResponse<Any> {

    override suspend operator fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        return model.mainRepository.overCaseData(key)
    }
}
