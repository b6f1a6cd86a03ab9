/*
 * Puts the response message into errorMsg, the same field setAddPlayTimeError writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LearnLawDetailViewModel.setAddShareError(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
