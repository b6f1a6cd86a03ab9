/*
 * Copies an account-info response's message into the view model's shared error message holder,
 * which the invite and user error handlers also write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean

//异常通知类型
fun accountInfoErrorMsg(
    model: OpenVipViewModel,
    response: BaseResponse<AccountInfoBean>
) {
    model.errorMsg.value = response.msg
}
