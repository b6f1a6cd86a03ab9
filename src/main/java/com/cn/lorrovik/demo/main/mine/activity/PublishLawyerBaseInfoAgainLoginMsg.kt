package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

fun LawyerAuthViewModel.publishLawyerBaseInfoAgainLoginMsg(response: BaseResponse<String>) {
    // The fee list publisher also writes againLoginMsg, so whichever call runs later wins.
    againLoginMsg.value = response.msg
}
