/*
 * Posts only the banner-list response's msg to errorMsg, a different field from article detail's
 * errorData.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

internal fun LearnLawDetailViewModel.getBannerError(response: BaseListResponse<ActivityImgDataBean>) {
    errorMsg.value = response.msg
}
