/*
 * Writes the msg of the save-user-IM response into the view model's againLoginMsg, a separate
 * target from errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ApplicationAdviserListViewModelSaveUserImMethod12(

    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<Any>,

    ) {

    suspend operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg
    }

}
