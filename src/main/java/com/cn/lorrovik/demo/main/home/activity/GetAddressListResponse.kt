/*
 * Wraps a repository fetch of the address list for one id as a suspending function value that
 * coroutine code can run.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import kotlinx.coroutines.CoroutineScope

internal class GetAddressListResponse(
    private val model: AllConsultViewModel,
    private val id: Int
) : suspend (CoroutineScope) -> BaseResponse<AddressDataListBean> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<AddressDataListBean> {
        // Returns the repository's response unchanged, with id passed as given.
        return model.mainRepository.getAddressListData(id)
    }
}
