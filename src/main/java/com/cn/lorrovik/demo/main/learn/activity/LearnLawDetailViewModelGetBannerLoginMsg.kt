/*
 * Posts the banner-list response's msg to againLoginMsg, the same field the article-detail login
 * handler writes.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal fun LearnLawDetailViewModel.getBannerLoginMsg(response: BaseListResponse<ActivityImgDataBean>) {
    againLoginMsg.value = response.msg
}
