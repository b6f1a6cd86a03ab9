/*
 * Copies the response message into errorMsg, replacing any previous value.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.delCommentError(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
