/*
 * Copies only the msg of a VipBean list response into the model's againLoginMsg; the list entries
 * are not passed on.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.home.bean.VipBean

class VipListAgainLogin(private val model: ShowTypeViewModel, private val response: BaseListResponse<VipBean>) {

    fun execute() {
        model.againLoginMsg.value = response.msg

    }
}
