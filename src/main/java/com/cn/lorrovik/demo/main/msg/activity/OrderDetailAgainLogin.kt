/*
 * Copies only the order detail response's message into againLoginMsg, which the other again-login
 * handlers also write.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderDetailVo

fun ChatViewModel.postOrderDetailAgainLogin(response: BaseResponse<OrderDetailVo>) {
    againLoginMsg.value = response.msg
}
