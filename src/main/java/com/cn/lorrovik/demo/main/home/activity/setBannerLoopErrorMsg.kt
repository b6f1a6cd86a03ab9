/*
 * Sets errorMsg from the banner response's msg, with the same effect as setBannerErrorMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

private fun AllAskViewModel.setBannerLoopErrorMsg(it: BaseListResponse<ActivityImgDataBean>) {
    errorMsg.value = it.msg
}
