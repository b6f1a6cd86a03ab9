/*
 * Puts a whole address-list response into the matching view model's address-list holder, with one
 * class per view model. The first class runs as a suspend block given a CoroutineScope. The other
 * two are called synchronously, through run() or invoke().
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean
import kotlinx.coroutines.CoroutineScope

internal class GetAddressListSetData(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<AddressDataListBean>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.getAddressListData.value = response
    }
}

internal class ApplicationAdviserListGetAddressListSetData(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<AddressDataListBean>) {
    fun run(){
        // This class reaches the holder through a getter method rather than a property, and it
        // stores the response object with msg included.
        model.getGetAddressListData().value=response
    }
}

internal class FindAdviserListGetAddressListSetData(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<AddressDataListBean>
) {
    operator fun invoke() {
        model.getAddressListData.value = response
    }
}
