package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Only the message text reaches observers; the Int payload is dropped. errorMsg is shared, so a
 * later error replaces this one.
 */
class RecordSourceErrorMessage(private val model: ShowTypeViewModel, private val response: BaseResponse<Int>) {

    fun execute() {
        model.errorMsg.value = response.msg

    }
}
