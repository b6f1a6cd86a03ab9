/*
 * Stores the nullable banner response in getBannerData1, a field separate from the one
 * setBannerData writes.
 */
package com.cn.lorrovik.demo.main.mine

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

fun MineViewModel.setBannerData1(response: BaseListResponse<ActivityImgDataBean>?) {
    getBannerData1.value = response
}
