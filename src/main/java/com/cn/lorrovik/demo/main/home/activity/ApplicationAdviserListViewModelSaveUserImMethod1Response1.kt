/*
 * Passes userImData to mainRepository.saveUserImData and returns the response, whose out-projected
 * body callers can read only as Any.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class ApplicationAdviserListViewModelSaveUserImMethod1Response1(
    private val viewModel: ApplicationAdviserListViewModel,
    private val userImData :String
) {

    suspend operator fun invoke(): BaseResponse<out Any> =
        viewModel.mainRepository.saveUserImData(userImData )
}
