package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Only msg is kept; banner failures write this same errorMsg.
 */
internal suspend fun PlugLawyerListViewModel.appOneLoginErrorMsg(it: BaseResponse<Any>) {
    errorMsg.value = it.msg
}
