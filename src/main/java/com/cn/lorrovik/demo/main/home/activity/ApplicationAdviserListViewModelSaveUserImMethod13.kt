/*
 * Writes the save-user-IM response's msg into errorMsg, whereas sibling handlers publish the whole
 * response or fill againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ApplicationAdviserListViewModelSaveUserImMethod13(

    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<Any>,

    ) {

    suspend operator fun invoke() {
        viewModel.errorMsg.value = response.msg
    }

}
