/*
 * Does exactly what setBannerAgainLoginMsg does: writes the response's msg into the same
 * againLoginMsg field.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

fun MineViewModel.setBannerAgainLoginMsg1(response: BaseListResponse<ActivityImgDataBean>) {
    againLoginMsg.value = response.msg
}
