/*
 * Copies only the msg of a VipBean list response into the model's errorMsg, leaving the list
 * entries unused.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

class VipListError(private val model: ShowTypeViewModel, private val response: BaseListResponse<VipBean>) {

    fun execute() {
        model.errorMsg.value = response.msg

    }
}
