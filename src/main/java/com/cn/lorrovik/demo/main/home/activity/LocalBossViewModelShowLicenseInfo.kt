/*
 * Stores the whole license response, not only its message, in getLicenseInfoData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean

internal fun LocalBossViewModel.showLicenseInfo(response: BaseResponse<LicenseInfoBean>) {
    getLicenseInfoData.value = response
}
