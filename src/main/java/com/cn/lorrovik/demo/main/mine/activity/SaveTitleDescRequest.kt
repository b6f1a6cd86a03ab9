/*
 * Passes the description to the repository's saveTitleDescData and returns the response as is, so
 * it must be called from a coroutine.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 保存头衔描述网络请求
 *
 */
internal class SaveTitleDescRequest(
    private val model: LawyerFileViewModel,
    private val desc: String
) {
    suspend fun execute(): BaseResponse<Any> {
        return model.mainRepository.saveTitleDescData(desc)
    }
}
