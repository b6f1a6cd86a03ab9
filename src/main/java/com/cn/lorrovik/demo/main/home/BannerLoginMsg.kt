/*
 * Writes an ActivityImgDataBean response's msg into againLoginMsg; the body matches
 * banner1LoginMsg line for line.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

suspend fun HomeViewModel.bannerLoginMsg(response: BaseListResponse<ActivityImgDataBean>){
    againLoginMsg.value = response.msg
}
