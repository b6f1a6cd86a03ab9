/*
 * Puts only the msg text of an ActivityImgDataBean response into errorMsg; the rest of the
 * response is dropped.
 */
package com.cn.lorrovik.demo.main.home

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

suspend fun HomeViewModel.bannerErrorMsg(response: BaseListResponse<ActivityImgDataBean>){
    errorMsg.value = response.msg
}
