/*
 * Copies the msg of a VIP list response into errorMsg; VIP info errors share that field, so the
 * later write wins.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

fun publishVipListErrorMsg(
    viewModel: OpenVipViewModel,
    response: BaseListResponse<VipBean>
) {
    viewModel.errorMsg.value = response.msg
}
