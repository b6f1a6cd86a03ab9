/*
 * Puts the response message into errorMsg, the same field setAddShareError writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.setAddPlayTimeError(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
