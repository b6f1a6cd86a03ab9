package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Writes the shared againLoginMsg, which banner and lawyer-list responses also overwrite.
 */
internal suspend fun PlugLawyerListViewModel.appOneLoginAgainMsg(it: BaseResponse<Any>) {
    againLoginMsg.value = it.msg
}
