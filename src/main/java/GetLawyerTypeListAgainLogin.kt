package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

/**
 * Needs-login callback; writes the same againLoginMsg as the lawyer list does.
 */
fun getLawyerTypeListAgainLogin(model:AllAskViewModel, response: BaseListResponse<LyyClassDTO>){
    model.againLoginMsg.value=response.msg
}
