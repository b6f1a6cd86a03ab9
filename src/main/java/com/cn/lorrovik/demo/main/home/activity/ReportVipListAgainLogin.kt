/*
 * Shares againLoginMsg with the save-side reporter, so whichever runs last leaves its msg there.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

internal fun reportVipListAgainLogin(model: NewInviteViewModel, result: BaseListResponse<VipBean>) {
    model.againLoginMsg.value = result.msg
}
