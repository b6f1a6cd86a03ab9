package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

internal class GetAddressListSetData(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<AddressDataListBean>
) {
    operator fun invoke() {
        // Stores the whole response, so observers also receive its msg field.
        model.getAddressListData.value = response
    }
}
