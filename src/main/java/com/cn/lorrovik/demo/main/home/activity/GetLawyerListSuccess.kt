/*
 * Stores the lawyer-list response, which may be null, as the value of the view model's
 * getLawyerListData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/** 获取主页律师列表成功回调*/
fun getLawyerListSuccess(model:AllAskViewModel,response: BaseResponse<RelationLawyerVoList>?){
    model.getLawyerListData.value = response
}
