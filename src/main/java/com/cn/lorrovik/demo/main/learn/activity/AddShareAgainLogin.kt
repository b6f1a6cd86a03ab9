/*
 * Puts the response message into againLoginMsg, a field the play-time and comment handlers also
 * write.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.setAddShareAgainLogin(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
