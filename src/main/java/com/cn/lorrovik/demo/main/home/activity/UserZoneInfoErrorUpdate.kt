/*
 * Invoking an instance copies the user-zone response's msg into the model's errorMsg value;
 * nothing else from the response is read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

class UserZoneInfoErrorUpdate(private val model: NewInviteViewModel, private val response: BaseResponse<UserZoneVo>) {

    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
