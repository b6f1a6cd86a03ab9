/*
 * Puts a license response's message into errorMsg and drops the rest of the response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean

internal fun LocalBossViewModel.showLicenseError(response: BaseResponse<LicenseInfoBean>) {
    errorMsg.value = response.msg
}
