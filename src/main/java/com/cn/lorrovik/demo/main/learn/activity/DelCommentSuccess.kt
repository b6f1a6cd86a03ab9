/*
 * Stores the whole response, not just its message, in delCommentData.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.delCommentSuccess(response: BaseResponse<Any>) {
    delCommentData.value = response
}
