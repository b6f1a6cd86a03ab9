/*
 * Copies the banner response's msg into againLoginMsg, replacing whatever value it held before.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

fun MineViewModel.setBannerAgainLoginMsg(response: BaseListResponse<ActivityImgDataBean>) {
    againLoginMsg.value = response.msg
}
