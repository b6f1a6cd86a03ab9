package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

internal class GetAddressListSetErrorMsg(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<AddressDataListBean>
) {
    operator fun invoke() {
        // Only msg reaches errorMsg; another request's error later overwrites it.
        model.errorMsg.value = response.msg
    }
}
