/*
 * Copies only the msg text of an address-list response into a view model's errorMsg, with one
 * variant per view model. AllConsultViewModel gets a suspend function value,
 * ApplicationAdviserListViewModel gets run(), and FindAdviserListViewModel gets an invoke
 * operator. The response data is not stored here.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import kotlinx.coroutines.CoroutineScope

internal class GetAddressListSetErrorMsg(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<AddressDataListBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.errorMsg.value = response.msg
    }
}

internal class ApplicationAdviserListGetAddressListSetErrorMsg(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<AddressDataListBean>) {
    fun run(){
        model.errorMsg.value=response.msg
    }
}

internal class FindAdviserListGetAddressListSetErrorMsg(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<AddressDataListBean>
) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
