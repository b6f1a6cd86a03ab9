/*
 * Writes the response's msg into againLoginMsg, the field the article commit handler also sets.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun cancelFollowAgainLoginUpdate(model: LearnLawDetailViewModel, response: BaseResponse<Any?>) {
    model.againLoginMsg.value = response.msg
}
