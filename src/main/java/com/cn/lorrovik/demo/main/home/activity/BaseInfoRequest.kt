/*
 * Both classes fetch base info through their view model's mainRepository.getBaseInfoData using a
 * stored string.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * @ClassName BaseInfoRequest
 */
internal class BaseInfoRequest(private val model: LocalLawyerViewModel, private val requestParam: String) {
    suspend fun execute(): BaseResponse<String> {
        return model.mainRepository.getBaseInfoData(requestParam)
    }
}

/**
 * Same repository call, but bound to NewInviteViewModel and run through invoke, so an instance is
 * called like a function.
 */
class NewInviteBaseInfoRequest(private val model: NewInviteViewModel, private val key: String) {

    suspend operator fun invoke(): BaseResponse<String> {
        return model.mainRepository.getBaseInfoData(key)
    }
}
