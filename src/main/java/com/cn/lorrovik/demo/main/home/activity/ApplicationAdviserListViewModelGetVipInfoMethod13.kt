/*
 * Writes the msg of the VIP info response given at construction into the view model's errorMsg
 * each time it is invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

class ApplicationAdviserListViewModelGetVipInfoMethod13(

    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<UserVipVo>,

    ) {

    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }

}
