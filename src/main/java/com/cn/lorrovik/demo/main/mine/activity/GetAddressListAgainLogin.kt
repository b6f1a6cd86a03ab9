/*
 * Copies the msg of an address-list response into againLoginMsg; the address data itself is
 * dropped.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

internal suspend fun LawyerFileViewModel.getAddressListAgainLogin(response: BaseResponse<AddressDataListBean>) {
    againLoginMsg.value = response.msg
}
