/*
 * Invoking an instance stores the whole user-zone response, not just its msg, in the model's
 * getUserZoneInfoData value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

class UserZoneInfoSuccessUpdate(private val model: NewInviteViewModel, private val response: BaseResponse<UserZoneVo>) {

    operator fun invoke() {
        model.getUserZoneInfoData.value = response
    }
}
