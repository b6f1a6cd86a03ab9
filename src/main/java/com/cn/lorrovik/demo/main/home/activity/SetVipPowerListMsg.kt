/*
 * Puts the list response message into againLoginMsg, the same holder the login check message
 * setter writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo

suspend fun setVipPowerListMsg(model: ShowTypeViewModel, response: BaseListResponse<LyyVipEquityVo>) {
    model.againLoginMsg.value = response.msg
}
