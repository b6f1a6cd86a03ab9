/*
 * Stores the whole send-message response, not just its msg, in sendMsgData.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun UserSpaceViewModel.updateSendMsgData(response: BaseResponse<String>) {
    sendMsgData.value = response
}
