/*
 * Publishes the whole VipBean list response, not just its msg, to the holder returned by
 * getGetVipListData.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

class VipListSuccess(private val model: ShowTypeViewModel, private val response: BaseListResponse<VipBean>) {

    fun execute() {
        model.getGetVipListData().value = response

    }
}
