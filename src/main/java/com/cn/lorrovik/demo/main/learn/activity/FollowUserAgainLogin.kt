/*
 * Copies the response message into againLoginMsg, replacing any previous value.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.followUserAgainLogin(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
