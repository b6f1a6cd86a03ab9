/*
 * Passes the full UserZoneVo response object, not only its msg, into the UserSpaceViewModel's
 * getUserZoneInfoData when invoked.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

internal class UserZoneInfoDataAction(private val model: UserSpaceViewModel,private val response: BaseResponse<UserZoneVo>) {
    operator fun invoke() {
        model.getUserZoneInfoData.value = response
    }
}
