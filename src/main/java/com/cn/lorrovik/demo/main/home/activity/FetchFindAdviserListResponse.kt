/*
 * Suspends while the view model's repository fetches adviser list data for the given key, then
 * returns that response unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserJobPageVoList

private suspend fun FetchFindAdviserListResponse(model:FindAdviserListViewModel, key:String): BaseResponse<LyyAdviserJobPageVoList> {
    return model.mainRepository.getFindAdviserListData(key)
}
