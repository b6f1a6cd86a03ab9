/*
 * Pairs a view model with one lawyer-list response; run copies only its message into
 * againLoginMsg, ignoring the list.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/**
 * @功能: 将律师列表响应的消息写入 againLoginMsg
 */
internal class LawyerListAgainLoginUpdate(private val model: HomeViewModel, private val response: BaseResponse<RelationLawyerVoList>) {
    fun run() {
        model.againLoginMsg.value = response.msg
    }
}
