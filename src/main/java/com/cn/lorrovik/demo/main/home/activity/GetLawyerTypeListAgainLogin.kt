/*
 * Copies the message of a lawyer-type list response into an again-login message. It does this for
 * two view model types.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class GetLawyerTypeListAgainLogin(
    private val viewModel: LocalLawyerViewModel,
    private val response: BaseListResponse<LyyClassDTO>
) {
    operator fun invoke() {
        viewModel.againLoginMsg.value = response.msg

    }
}

/**
 * Does the same assignment as the class, but targets an AllAskViewModel and builds no object.
 */
fun getLawyerTypeListAgainLogin(model:AllAskViewModel, response: BaseListResponse<LyyClassDTO>){
    model.againLoginMsg.value=response.msg
}
