/*
 * Puts the response message into againLoginMsg, a field the share and comment handlers also write.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.setAddPlayTimeAgainLogin(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
