/*
 * Suspending call that returns mainRepository's Vip list response directly, taking no arguments
 * beyond the model.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

internal suspend fun fetchVipList(model: NewInviteViewModel): BaseListResponse<VipBean> =
    model.mainRepository.getVipListData()
