/*
 * Copies an address-list response's message into the view model's error message field, replacing
 * whatever value it held before.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

class AddressListErrorMsgUpdate(
    private val viewModel: LawyerFileViewModel,
    private val response: BaseResponse<AddressDataListBean>
) {
    fun execute() {
        this.viewModel.errorMsg.value = this.response.msg
    }
}
