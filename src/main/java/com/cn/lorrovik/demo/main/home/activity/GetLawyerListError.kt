/*
 * Handles a failed home lawyer-list request by putting the response message into the view model's
 * errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/** 获取主页律师列表失败回调*/
fun getLawyerListError(model:AllAskViewModel,response: BaseResponse<RelationLawyerVoList>){
    model.errorMsg.value=response.msg
}
