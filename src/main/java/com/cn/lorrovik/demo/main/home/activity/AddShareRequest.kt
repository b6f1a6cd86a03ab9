/*
 * Share requests go to mainRepository.addShareData from either the detail or the list view model.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun ArticleDetailViewModel.addShareRequest(data: String) = mainRepository.addShareData(data)

internal class AddShareRequest(
    private val model: ArticleListViewModel,
    private val data: String
) {
    // Calling the instance sends the data fixed at construction.
    suspend operator fun invoke(): BaseResponse<*> = model.mainRepository.addShareData(data)
}
