package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Suspends and takes no input. The result is returned exactly as the repository gives it.
 */
internal suspend fun SearchViewModel.fetchUserSig(): BaseResponse<String> {
    return mainRepository.getUserSigData()
}
