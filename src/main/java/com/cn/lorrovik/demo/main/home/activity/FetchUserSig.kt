/*
 * Extensions on two view models return the repository's user-sig response directly, with no
 * caching or transformation.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun ArticleListViewModel.fetchUserSig(): BaseResponse<String> =
    this.mainRepository.getUserSigData()

internal suspend fun SearchViewModel.fetchUserSig(): BaseResponse<String> {
    return mainRepository.getUserSigData()
}
