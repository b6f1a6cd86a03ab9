/*
 * Writes the message of a lawyer-list response into againLoginMsg, the same view model field that
 * LawyerDetailAgainLoginCoroutine writes for detail responses.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

internal class LawyerListAgainLoginCoroutine(
    private val model: LawyerDetailViewModel,
    private val response: BaseResponse<RelationLawyerVoList>
) {

    fun execute() {
        model.againLoginMsg.value =response.msg
    }

}
