/*
 * Suspends to fetch the user sig string response from the view model's repository.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun FetchUserSigResponse(model:FindAdviserListViewModel): BaseResponse<String> {
    return model.mainRepository.getUserSigData()
}
