/*
 * Fetches the address list for one id by suspending on the view model's repository and returns
 * that response unchanged.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.AddressDataListBean

class AddressListRequest(private val viewModel: LawyerFileViewModel, private val id: Int) {
    suspend fun execute(): BaseResponse<AddressDataListBean> {
        return this.viewModel.mainRepository.getAddressListData(this.id)
    }
}
