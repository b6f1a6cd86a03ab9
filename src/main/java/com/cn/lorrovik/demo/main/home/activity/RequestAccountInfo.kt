/*
 * Loads account info for NewInviteViewModel through its mainRepository and returns the response as
 * it comes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AccountInfoBean

suspend fun NewInviteViewModel.requestAccountInfo(): BaseResponse<AccountInfoBean> {
    return mainRepository.getAccountInfo()
}
