/*
 * Puts a license response's message into againLoginMsg, which is kept apart from errorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean

internal fun LocalBossViewModel.showLicenseAgainLoginMsg(response: BaseResponse<LicenseInfoBean>) {
    againLoginMsg.value = response.msg
}
