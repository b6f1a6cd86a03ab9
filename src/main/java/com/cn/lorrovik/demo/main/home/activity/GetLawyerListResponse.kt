/*
 * Suspends while the view model's repository fetches the lawyer list for the given query string,
 * then returns that response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.RelationLawyerVoList

internal suspend fun getLawyerListResponse(
        model: LawyerDetailViewModel,
        query: String,
): BaseResponse<RelationLawyerVoList> {
    return model.mainRepository.getLawyerListData(query)
}
