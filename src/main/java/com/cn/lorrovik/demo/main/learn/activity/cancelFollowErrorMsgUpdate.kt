/*
 * Sets errorMsg from the response's msg, overwriting whatever message another handler left there.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun cancelFollowErrorMsgUpdate(model: LearnLawDetailViewModel, response: BaseResponse<Any?>) {
    model.errorMsg.value = response.msg
}
