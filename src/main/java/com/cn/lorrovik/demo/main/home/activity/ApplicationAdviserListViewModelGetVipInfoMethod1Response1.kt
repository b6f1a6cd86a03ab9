/*
 * Fetches VIP info through the view model's mainRepository and returns that BaseResponse
 * unchanged, leaving any checking of it to the caller.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

class ApplicationAdviserListViewModelGetVipInfoMethod1Response1(
    private val viewModel: ApplicationAdviserListViewModel
) {

    suspend operator fun invoke(): BaseResponse<UserVipVo> =
        viewModel.mainRepository.getVipInfoData()
}
