package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Fills getLawyerInfoData, which is separate from getLawyerBaseInfoData, with the full response.
 */
fun LawyerAuthViewModel.publishLawyerInfo(response: BaseResponse<String>) {
    getLawyerInfoData.value = response
}
