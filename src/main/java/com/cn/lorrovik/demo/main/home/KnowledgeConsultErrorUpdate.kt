/*
 * Pairs a view model with one member-info response; run copies only the message into errorMsg,
 * dropping the payload.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

/**
 * @功能: 将会员信息响应的消息写入 errorMsg
 */
internal class KnowledgeConsultErrorUpdate(private val model: HomeViewModel, private val response: BaseResponse<UserVipVo>) {
    fun run() {
        model.errorMsg.value = response.msg
    }
}
