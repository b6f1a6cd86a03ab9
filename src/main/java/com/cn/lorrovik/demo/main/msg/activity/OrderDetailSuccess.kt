/*
 * Stores the whole order detail response in getOrderDetailData, so its message is kept with the
 * payload.
 */
package com.cn.lorrovik.demo.main.msg.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.OrderDetailVo

fun ChatViewModel.postOrderDetailSuccess(response: BaseResponse<OrderDetailVo>) {
    getOrderDetailData.value = response
}
