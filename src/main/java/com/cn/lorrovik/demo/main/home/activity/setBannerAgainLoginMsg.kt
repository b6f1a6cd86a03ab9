/*
 * Copies only the banner response's msg into againLoginMsg; no other response field is read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

private fun AllAskViewModel.setBannerAgainLoginMsg(it: BaseListResponse<ActivityImgDataBean>) {
    againLoginMsg.value = it.msg
}
