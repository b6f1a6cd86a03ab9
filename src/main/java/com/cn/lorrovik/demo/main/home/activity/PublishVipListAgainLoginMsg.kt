/*
 * Copies the msg of a VIP list response into againLoginMsg, which the VIP info path also writes,
 * so the later write wins.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

fun publishVipListAgainLoginMsg(
    viewModel: OpenVipViewModel,
    response: BaseListResponse<VipBean>
) {
    viewModel.againLoginMsg.value = response.msg
}
