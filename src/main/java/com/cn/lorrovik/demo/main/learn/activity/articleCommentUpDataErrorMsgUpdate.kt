/*
 * Copies a response's msg into the view model's errorMsg value, overwriting any earlier message.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun articleCommentUpDataErrorMsgUpdate(model: LearnLawDetailViewModel, response: BaseResponse<Any?>) {
    model.errorMsg.value = response.msg
}
