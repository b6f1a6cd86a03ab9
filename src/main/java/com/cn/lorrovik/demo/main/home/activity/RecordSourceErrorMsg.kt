/*
 * When invoked, writes an Int-valued response's message into AllConsultViewModel's errorMsg,
 * overwriting the previous value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class RecordSourceErrorMsg(
    private val model: AllConsultViewModel,
    private val response: BaseResponse<Int>
) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
