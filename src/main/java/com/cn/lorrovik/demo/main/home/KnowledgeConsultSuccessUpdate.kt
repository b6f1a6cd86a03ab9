/*
 * Unlike the error and again-login updates, run stores the whole response, message and UserVipVo
 * payload, in getKnowledgeConsultData.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.UserVipVo

/**
 * @功能: 将会员信息响应写入 getKnowledgeConsultData
 */
internal class KnowledgeConsultSuccessUpdate(private val model: HomeViewModel, private val response: BaseResponse<UserVipVo>) {
    fun run() {
        model.getKnowledgeConsultData.value = response
    }
}
