/*
 * Same as setBannerErrorMsg: the response's msg goes into errorMsg, replacing any earlier message.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

fun MineViewModel.setBannerErrorMsg1(response: BaseListResponse<ActivityImgDataBean>) {
    errorMsg.value = response.msg
}
