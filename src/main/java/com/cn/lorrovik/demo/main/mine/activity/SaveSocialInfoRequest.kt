/*
 * Passes the string to the repository's saveBaseInfoData and returns the response as is, so it
 * must be called from a coroutine.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 修改社会身份网络请求
 *
 */
internal class SaveSocialInfoRequest(
    private val model: LawyerFileViewModel,
    private val info: String
) {
    suspend fun execute(): BaseResponse<Any> {
        return model.mainRepository.saveBaseInfoData(info)
    }
}
