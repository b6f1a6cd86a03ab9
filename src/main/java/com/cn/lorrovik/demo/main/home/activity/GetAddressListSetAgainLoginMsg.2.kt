package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

internal class GetAddressListSetAgainLoginMsg(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<AddressDataListBean>
) {
    operator fun invoke() {
        // againLoginMsg is shared with the login and adviser detail handlers; last write wins.
        model.againLoginMsg.value = response.msg
    }
}
