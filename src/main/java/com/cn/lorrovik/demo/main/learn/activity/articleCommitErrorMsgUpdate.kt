/*
 * Puts the response's msg into errorMsg, the same field the comment and cancel-follow handlers
 * write.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun articleCommitErrorMsgUpdate(model: LearnLawDetailViewModel, response: BaseResponse<Any?>) {
    model.errorMsg.value = response.msg
}
