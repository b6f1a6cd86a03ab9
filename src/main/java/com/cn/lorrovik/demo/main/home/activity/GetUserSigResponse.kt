/*
 * Suspends until the view model's repository returns the UserSig response, then passes it back
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun getUserSigResponse(model: LawyerDetailViewModel): BaseResponse<String> {
    return model.mainRepository.getUserSigData()
}
