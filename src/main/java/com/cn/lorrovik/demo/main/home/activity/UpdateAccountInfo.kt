/*
 * Stores the whole account-info response, msg included, as getAccountInfo's value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean

internal fun NewInviteViewModel.updateAccountInfo(response: BaseResponse<AccountInfoBean>) {
    getAccountInfo.value = response
}
