package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Suspends, so call it from a coroutine; the repository's response returns unchanged.
 */
class BaseInfoRequest(private val model: NewInviteViewModel, private val key: String) {

    suspend operator fun invoke(): BaseResponse<String> {
        return model.mainRepository.getBaseInfoData(key)
    }
}
