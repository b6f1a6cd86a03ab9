/*
 * Copies only the order detail response's message into errorMsg and discards its payload.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderDetailVo

fun ChatViewModel.postOrderDetailError(response: BaseResponse<OrderDetailVo>) {
    errorMsg.value = response.msg
}
