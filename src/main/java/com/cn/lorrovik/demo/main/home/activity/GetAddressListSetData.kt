package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import kotlinx.coroutines.CoroutineScope

internal class GetAddressListSetData(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<AddressDataListBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Keeps the full response so observers can read both msg and the AddressDataListBean
        // payload.
        model.getAddressListData.value = response
    }
}
