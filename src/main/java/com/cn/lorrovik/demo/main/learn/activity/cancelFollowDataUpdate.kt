/*
 * Stores the entire response object in cancelFollowData rather than extracting its msg.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun cancelFollowDataUpdate(model: LearnLawDetailViewModel, response: BaseResponse<Any>) {
    model.cancelFollowData.value = response
}
