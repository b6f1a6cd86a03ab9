/*
 * Copies the msg of a banner list response into the view model's againLoginMsg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

/**
 * @ClassName BannerAgainLoginAction
 */
internal class BannerAgainLoginAction(
    private val model: LocalLawyerViewModel,
    private val response: BaseListResponse<ActivityImgDataBean>
) {
    /**
     * Only msg is read; the banner list carried by the response is left unused here.
     */
    fun execute() {
        // 重新登录
        model.againLoginMsg.value = response.msg
    }
}
