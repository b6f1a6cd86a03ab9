/*
 * Copies only the msg text of a total-comment response into the model's errorMsg value; the
 * response's other contents are discarded.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.OrderReviewRateVo

private class CourseDetailViewModelGetTotalCommentMethod1_3(val model:CourseDetailViewModel, val response:BaseResponse<OrderReviewRateVo>) {
    operator fun invoke() {
            model.errorMsg.value = response.msg
        }
}
