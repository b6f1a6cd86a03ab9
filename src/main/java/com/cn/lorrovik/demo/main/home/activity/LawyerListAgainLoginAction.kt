/*
 * Copies the msg of a lawyer list response into the view model's againLoginMsg, which the banner
 * and base info actions also write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/**
 * @ClassName LawyerListAgainLoginAction
 */
internal class LawyerListAgainLoginAction(
    private val model: LocalLawyerViewModel,
    private val response: BaseResponse<RelationLawyerVoList>
) {
    fun execute() {
        model.againLoginMsg.value = response.msg
    }
}
