package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Stores the full response, so observers can also read its msg field.
 */
fun LawyerAuthViewModel.publishLawyerBaseInfo(response: BaseResponse<String>) {
    getLawyerBaseInfoData.value = response
}
