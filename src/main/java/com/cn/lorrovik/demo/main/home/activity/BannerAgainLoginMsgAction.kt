/*
 * Suspend callable taking a coroutine scope, which sets the view model's againLoginMsg to the
 * message carried by a banner list response.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * 更新Banner数据再次登陆错误信息
 */
internal class BannerAgainLoginMsgAction(
    private val model: LocalBossViewModel,
    private val response: BaseListResponse<ActivityImgDataBean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        //错误信息
        model.againLoginMsg.value = this.response.msg
    }
}
