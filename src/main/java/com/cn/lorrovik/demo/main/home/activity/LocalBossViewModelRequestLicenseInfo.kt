/*
 * Passes the license string to the repository's license lookup and returns its response without
 * inspecting it.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean

internal suspend fun LocalBossViewModel.requestLicenseInfo(
    license: String
): BaseResponse<LicenseInfoBean> {
    return mainRepository.getLicenseInfoMethod(license)
}
