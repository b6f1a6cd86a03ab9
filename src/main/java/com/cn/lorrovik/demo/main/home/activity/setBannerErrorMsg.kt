/*
 * Writes the banner response's msg to errorMsg, the same property the case-list error handler
 * sets.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

private fun AllAskViewModel.setBannerErrorMsg(it: BaseListResponse<ActivityImgDataBean>) {
    errorMsg.value = it.msg
}
