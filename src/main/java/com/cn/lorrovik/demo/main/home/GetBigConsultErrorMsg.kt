/*
 * Puts the message of a failed UserVipVo response into errorMsg.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

/**
 * 错误消息处理
 * @param response 接口返回数据
 */
fun HomeViewModel.getBigConsultErrorMsg(response: BaseResponse<UserVipVo>) {
    // The banner and case list error handlers write this same errorMsg property.
    errorMsg.value = response.msg
}
