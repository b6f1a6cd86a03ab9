package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

/**
 * Shares errorMsg with the login path and publishes only the message text.
 */
internal class GetAddressListSetErrorMsg(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<AddressDataListBean>) {
    fun run(){
        model.errorMsg.value=response.msg
    }
}
