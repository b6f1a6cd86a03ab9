/*
 * Stores the whole list response, not just its items, in the holder returned by
 * getGetVipPowerListData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo

suspend fun setVipPowerListData(model: ShowTypeViewModel, response: BaseListResponse<LyyVipEquityVo>) {
    model.getGetVipPowerListData().value = response

}
