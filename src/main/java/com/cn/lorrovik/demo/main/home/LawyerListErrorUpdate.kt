/*
 * Pairs a view model with one lawyer-list response; run puts only its message into errorMsg, not
 * the list payload.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/**
 * @功能: 将律师列表响应的消息写入 errorMsg
 */
internal class LawyerListErrorUpdate(private val model: HomeViewModel, private val response: BaseResponse<RelationLawyerVoList>) {
    fun run() {
        model.errorMsg.value = response.msg
    }
}
