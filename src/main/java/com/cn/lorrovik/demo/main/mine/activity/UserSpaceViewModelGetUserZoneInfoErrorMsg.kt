/*
 * Puts a UserZoneVo response's msg into errorMsg and leaves its data unread.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.UserZoneVo

fun UserSpaceViewModel.updateUserZoneInfoErrorMsg(response: BaseResponse<UserZoneVo>) {
    errorMsg.value = response.msg
}
