/*
 * Asks the view model's repository for the VIP list, passing 1 and the identity converted to an
 * Int.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.LyyVipEquityVo

suspend fun fetchVipPowerList(model: ShowTypeViewModel): BaseListResponse<LyyVipEquityVo> {
    return model.mainRepository.getVipPowerListData(1, model.identity.toInt())
}
