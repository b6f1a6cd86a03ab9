/*
 * Suspends while the view model's mainRepository loads the lawyer type list, then returns that
 * list response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

suspend fun getLawyerTypeListRequest(model: AllAskViewModel): BaseListResponse<LyyClassDTO> {
    return model.mainRepository.getLawyerTypeData()
}
