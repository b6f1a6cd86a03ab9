/*
 * Stores the whole base-info response, not just its msg, in the view model's getBaseInfoData
 * value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun getBaseInfoSetData(
    model: LawyerDetailViewModel,
    response: BaseResponse<String>
) {
    model.getBaseInfoData.value = response
}
