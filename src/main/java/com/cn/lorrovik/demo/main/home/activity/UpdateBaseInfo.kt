/*
 * Stores the whole String response as the view model's getBaseInfoData value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun NewInviteViewModel.updateBaseInfo(response: BaseResponse<String>) {
    getBaseInfoData.value = response
}
