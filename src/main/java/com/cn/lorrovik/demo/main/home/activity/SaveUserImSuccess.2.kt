package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 保存是否点击IM 成功
 */
internal class SaveUserImSuccess(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<Any>,
) : () -> Unit {
    /**
     * Stores the full response, replacing any earlier saveUserImData value.
     */
    override fun invoke() {
        model.saveUserImData.value = response
    }

}
