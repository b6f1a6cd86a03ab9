/*
 * Fetches case-list data as a suspend function of a coroutine scope. It returns the repository's
 * getCaseListData result for the input string given at construction, and callers receive the
 * response directly.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderCasePageVoList
import kotlinx.coroutines.CoroutineScope

internal class GetCaseListResponse(private val model: SearchViewModel,
                                         private val input: String) : suspend (CoroutineScope) -> BaseResponse<OrderCasePageVoList> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<OrderCasePageVoList> {
        // The repository is read from the view model at each call, not captured at construction.
        val repository: MainRepository = model.mainRepository
        return repository.getCaseListData(input)
    }
}
