/*
 * Publishes the whole save-user-IM response, not just its msg, by assigning it to the holder that
 * getSaveUserImData() returns.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ApplicationAdviserListViewModelSaveUserImMethod11(

    private val viewModel: ApplicationAdviserListViewModel,
    private val response: BaseResponse<Any>,

    ) {

    suspend operator fun invoke() {
        viewModel.getSaveUserImData().value = response
    }

}
