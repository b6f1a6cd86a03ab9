/*
 * Suspending call that fetches total comment data for the stored string s from the model's
 * mainRepository and returns that BaseResponse unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.OrderReviewRateVo

private class CourseDetailViewModelGetTotalCommentMethod1Response1(val model:CourseDetailViewModel, val s:String) {
    suspend operator fun invoke(): BaseResponse<OrderReviewRateVo> {
                return model.mainRepository.getTotalCommentData(s)
            }
}
