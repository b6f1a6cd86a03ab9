/*
 * Copies the banner image list response's msg into AllAskViewModel's againLoginMsg, whatever the
 * response's status.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

fun getBannerLoopSetAgainLoginMsg(
    model: AllAskViewModel,
    response: BaseListResponse<ActivityImgDataBean>
) {
    model.againLoginMsg.value = response.msg
}
