/*
 * Stores the entire Vip list response, msg included, in the model's getVipListData value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

internal fun applyVipList(model: NewInviteViewModel, result: BaseListResponse<VipBean>) {
    model.getVipListData.value = result
}
