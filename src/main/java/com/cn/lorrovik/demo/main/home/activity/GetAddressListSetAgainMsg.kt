/*
 * When run() is called, copies only the msg of an address-list response into againLoginMsg and
 * leaves the payload unread.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

internal class GetAddressListSetAgainMsg(private val model: ApplicationAdviserListViewModel, private val response: BaseResponse<AddressDataListBean>) {
    fun run(){
        model.againLoginMsg.value=response.msg
    }
}
