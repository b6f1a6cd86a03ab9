/*
 * Writes the msg of a banner list response into the view model's errorMsg; nothing else in the
 * response is read.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean

/**
 * @ClassName BannerErrorAction
 */
internal class BannerErrorAction(
    private val model: LocalLawyerViewModel,
    private val response: BaseListResponse<ActivityImgDataBean>
) {
    fun execute() {
        model.errorMsg.value = response.msg
    }
}
