/*
 * Stores the whole ask-status response, not just its msg, in the view model's getAskStatusData
 * value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun getAskStatusSetData(
    model: LawyerDetailViewModel,
    response: BaseResponse<String>
) {
    model.getAskStatusData.value = response
}
