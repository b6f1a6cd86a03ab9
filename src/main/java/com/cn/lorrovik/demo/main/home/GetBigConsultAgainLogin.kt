/*
 * Puts the message of a UserVipVo response into againLoginMsg, which is separate from errorMsg.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

/**
 * 再次登录
 * @param response 接口返回数据
 */
fun HomeViewModel.getBigConsultAgainLogin(response: BaseResponse<UserVipVo>) {
    // Only msg is read; the response payload is not used.
    againLoginMsg.value = response.msg
}
