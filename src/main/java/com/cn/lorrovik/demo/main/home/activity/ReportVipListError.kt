/*
 * Writes the Vip list response's msg to errorMsg, the same field reportSaveUserImError overwrites.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

internal fun reportVipListError(model: NewInviteViewModel, result: BaseListResponse<VipBean>) {
    model.errorMsg.value = result.msg
}
