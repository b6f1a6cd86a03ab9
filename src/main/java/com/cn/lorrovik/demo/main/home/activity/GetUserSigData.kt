/*
 * Publishes the whole BaseResponse<String> from the UserSig request on the view model.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun getUserSigData(
        model: LawyerDetailViewModel,
        response: BaseResponse<String>,
) {
    model.getUserSigData.value = response
}
