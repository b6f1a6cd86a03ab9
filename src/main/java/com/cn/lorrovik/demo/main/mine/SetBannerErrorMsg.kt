/*
 * Puts the banner response's msg into errorMsg, a field that setBannerErrorMsg1 also overwrites.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

fun MineViewModel.setBannerErrorMsg(response: BaseListResponse<ActivityImgDataBean>) {
    errorMsg.value = response.msg
}
