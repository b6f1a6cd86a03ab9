package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

/**
 * Stores the full response, so observers decide which fields to read.
 */
internal class GetAddressListSetData(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<AddressDataListBean>) {
    fun run(){
        model.getAddressListData.value=response
    }
}
