/*
 * Copies only the msg of a recommend-list response into againLoginMsg and keeps nothing else from
 * that response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.CourseDataBeans

internal fun CourseDetailViewModel.setRecommendAgainLoginMsg(response: BaseResponse<CourseDataBeans>) {
    againLoginMsg.value = response.msg
}
