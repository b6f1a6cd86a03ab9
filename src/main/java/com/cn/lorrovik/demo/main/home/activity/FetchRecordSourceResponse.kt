/*
 * Suspends to fetch an integer record source response from the view model's repository.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun FetchRecordSourceResponse(model:FindAdviserListViewModel): BaseResponse<Int> {
    return model.mainRepository.getRecordSource()
}
