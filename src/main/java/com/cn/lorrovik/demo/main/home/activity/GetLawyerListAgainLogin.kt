/*
 * Handles the re-login outcome of the home lawyer-list request by copying the response message
 * into the view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/** 获取主页律师列表需要重新登录回调*/
fun getLawyerListAgainLogin(model:AllAskViewModel,response: BaseResponse<RelationLawyerVoList>){
    model.againLoginMsg.value=response.msg
}
