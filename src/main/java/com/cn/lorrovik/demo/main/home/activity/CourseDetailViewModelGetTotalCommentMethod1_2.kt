/*
 * Copies only the msg text of a total-comment response into the model's againLoginMsg value; the
 * rest of the response is dropped.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.OrderReviewRateVo

private class CourseDetailViewModelGetTotalCommentMethod1_2(val model:CourseDetailViewModel, val response:BaseResponse<OrderReviewRateVo>) {
    operator fun invoke() {
            model.againLoginMsg.value = response.msg
        }
}
