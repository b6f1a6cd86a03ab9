/*
 * Stores the whole response, not just its message, in the view model's saveSocialNumData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 描述： 修改社会编号结果
 *
 */
internal class SaveSocialNumResult(
    private val model: LawyerFileViewModel,
    private val response: BaseResponse<Any>
) {
    fun execute() {
        model.saveSocialNumData.value = response
    }
}
