/*
 * Fetches the home lawyer list by passing listParam unchanged to the view model's mainRepository
 * and returning its response; callers must be in a coroutine.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

/** 获取主页律师列表请求*/
suspend fun getLawyerListRequest(model: AllAskViewModel, listParam:String):BaseResponse<RelationLawyerVoList> {
    return model.mainRepository.getLawyerListData(listParam)
}
