/*
 * When invoked, stores the msg of a UserZoneVo response in the UserSpaceViewModel's againLoginMsg,
 * overwriting any message already held there.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

internal class UserZoneInfoAgainLoginAction(private val model: UserSpaceViewModel,private val response: BaseResponse<UserZoneVo>) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
