/*
 * Invoking it stores the whole response in the AllAskViewModel's recordAskTime value, not just its
 * msg.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class RecordAskTimeUpdate(private val model: AllAskViewModel,
                                   private val response: BaseResponse<*>) {
    operator fun invoke(){
        model.recordAskTime.value = response as BaseResponse<Any>
    }
}
