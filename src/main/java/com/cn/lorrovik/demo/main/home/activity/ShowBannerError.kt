/*
 * Copies the msg of a banner list response into the view model's errorMsg value, unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal fun NewInviteViewModel.showBannerError(response: BaseListResponse<ActivityImgDataBean>) {
    errorMsg.value = response.msg
}
