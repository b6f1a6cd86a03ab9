/*
 * Stores the whole show-status response, not only its msg, in setLawyerShowStatusData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LocalLawyerViewModel.postSetLawyerShowStatus(response: BaseResponse<String>) {
    setLawyerShowStatusData.value = response
}
