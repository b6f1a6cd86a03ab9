/*
 * Puts a send-message response's msg into errorMsg, the holder user-zone errors also write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun UserSpaceViewModel.updateSendMsgErrorMsg(response: BaseResponse<String>) {
    errorMsg.value = response.msg
}
