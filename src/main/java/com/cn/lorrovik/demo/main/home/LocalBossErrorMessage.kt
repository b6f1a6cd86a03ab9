/*
 * Copies a license-info response's msg into the view model's errorMsg value, which other error
 * handlers also set.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.LicenseInfoBean

internal fun HomeViewModel.localBossErrorMessage(response: BaseResponse<LicenseInfoBean>) {
    errorMsg.value = response.msg
}
