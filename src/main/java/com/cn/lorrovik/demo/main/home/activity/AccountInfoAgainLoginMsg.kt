/*
 * Copies the message of an account-info response into the view model's re-login message holder,
 * which the invite and user handlers also write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean

//重新登录
fun accountInfoAgainLoginMsg(
    model: OpenVipViewModel,
    response: BaseResponse<AccountInfoBean>
) {
    model.againLoginMsg.value = response.msg
}
