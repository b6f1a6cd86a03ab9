/*
 * Suspending no-argument function that asks the view model's mainRepository to like lawyerId and
 * returns its response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 收藏律师请求
 */
internal class LikeLawyerDetailRequest(
    private val model: LawyerDetailViewModel,
    private val lawyerId: String
) : suspend () -> BaseResponse<*> {
    override suspend fun invoke(): BaseResponse<*> {
        return model.mainRepository.likeLawyerData(lawyerId)
    }

}
