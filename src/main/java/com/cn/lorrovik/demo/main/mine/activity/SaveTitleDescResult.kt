/*
 * Stores the whole response, not just its message, in the view model's saveTitleDescData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 保存头衔描述结果
 *
 */
internal class SaveTitleDescResult(
    private val model: LawyerFileViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        model.saveTitleDescData.value = response
    }
}
