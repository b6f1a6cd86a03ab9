/*
 * Copies the msg of an address-list response into a view model's againLoginMsg. The
 * AllConsultViewModel version is a suspend function value that takes a CoroutineScope. The
 * FindAdviserList version is a plain operator call made by whoever holds the response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import kotlinx.coroutines.CoroutineScope

internal class GetAddressListSetAgainLoginMsg(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<AddressDataListBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}

internal class FindAdviserListGetAddressListSetAgainLoginMsg(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<AddressDataListBean>
) {
    /**
     * Thanks to the operator form, callers can write instance() outside any coroutine.
     */
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
