/*
 * Copies the response's msg into againLoginMsg on the HomeViewModel receiver, replacing any
 * earlier value there.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

suspend fun HomeViewModel.banner1LoginMsg(response: BaseListResponse<ActivityImgDataBean>){
    againLoginMsg.value = response.msg
}
