/*
 * When invoked, copies an Int-valued response's message into AllConsultViewModel's againLoginMsg,
 * replacing its earlier value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class RecordSourceAgainLoginMsg(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Int>
) {
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
