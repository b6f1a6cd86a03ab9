/*
 * Copies the msg of an account-info response into the view model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean

internal fun NewInviteViewModel.showAccountInfoError(response: BaseResponse<AccountInfoBean>) {
    errorMsg.value = response.msg
}
