/*
 * Passes the expired-login message from a supply-info save to againLoginMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

//登录过期
internal fun LawyerAuthViewModel.saveLawyerSupplyInfoLoginMsg(response: BaseResponse<Any>) {
    againLoginMsg.value = response.msg
}
