/*
 * Puts the list response message into errorMsg, the same holder the login check error setter
 * writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo

suspend fun setVipPowerListError(model: ShowTypeViewModel, response: BaseListResponse<LyyVipEquityVo>) {
    model.errorMsg.value = response.msg
}
