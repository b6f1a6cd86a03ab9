/*
 * Stores the full address-list response, including its AddressDataListBean payload, unchanged in
 * getAddressListData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

/**
 * desc   : 地址列表
 */
internal suspend fun LawyerFileViewModel.getAddressListSuccess(response: BaseResponse<AddressDataListBean>) {
    getAddressListData.value = response
}
