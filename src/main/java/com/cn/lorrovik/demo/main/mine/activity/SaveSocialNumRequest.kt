/*
 * Passes the number string to the repository's saveSocialNumData and returns the response as is,
 * so it must be called from a coroutine.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 修改社会编号网络请求
 *
 */
internal class SaveSocialNumRequest(
    private val model: LawyerFileViewModel,
    private val num: String
) {
    suspend fun execute(): BaseResponse<Any> {
        return model.mainRepository.saveSocialNumData(num)
    }
}
