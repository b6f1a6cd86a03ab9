/*
 * Suspend callable that sets the view model's errorMsg to the message carried by a banner list
 * response, replacing whatever errorMsg held before.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.ActivityImgDataBean
import kotlinx.coroutines.CoroutineScope

/**
 * 更新Banner数据错误信息
 */
internal class BannerErrorMsgAction(
    private val model: LocalBossViewModel,
    private val response: BaseListResponse<ActivityImgDataBean>
) : suspend (CoroutineScope) -> Unit {

    /**
     * The scope argument is ignored.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        //错误信息
        model.errorMsg.value = this.response.msg
    }
}
