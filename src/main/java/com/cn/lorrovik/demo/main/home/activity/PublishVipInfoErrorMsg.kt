/*
 * Copies only the msg of a VIP info response into the view model's errorMsg, the same field that
 * VIP list errors write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

fun publishVipInfoErrorMsg(
    viewModel: OpenVipViewModel,
    response: BaseResponse<UserVipVo>
) {
    viewModel.errorMsg.value = response.msg
}
