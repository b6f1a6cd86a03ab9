/*
 * Stores a whole getUserSig response in the view model's getUserSigData when invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class GetUserSigDataUpdate(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<String>,
) {
    operator fun invoke() {
        // The full response is kept here, not just msg as the error updates do.
        model.getUserSigData.value = response
    }
}
