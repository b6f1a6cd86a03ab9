/*
 * Stores a total-comment response in the model's getTotalCommentData value, passing on the whole
 * BaseResponse rather than just its payload.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.OrderReviewRateVo

private class CourseDetailViewModelGetTotalCommentMethod1_1(val model:CourseDetailViewModel, val response:BaseResponse<OrderReviewRateVo>) {
    operator fun invoke() {
            model.getTotalCommentData.value = response
        }
}
