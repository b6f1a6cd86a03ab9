/*
 * Invoked with no arguments, stores the whole successful like response, not just its message, in
 * the view model's likeLawyerData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 收藏律师 成功
 */
internal class LikeLawyerDetailSuccess(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<Any>,
) : () -> Unit {
    override fun invoke() {
        model.likeLawyerData.value = response
    }

}
