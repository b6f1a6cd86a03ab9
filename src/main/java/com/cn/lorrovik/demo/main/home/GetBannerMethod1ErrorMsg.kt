/*
 * Copies the message of a failed banner list response into the view model's errorMsg.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

/**
 * 错误消息处理
 * @param response 接口返回数据
 */
fun HomeViewModel.getBannerMethod1ErrorMsg(response: BaseListResponse<ActivityImgDataBean>) {
    // Only msg is read; the list payload of the response is not used.
    errorMsg.value = response.msg
}
