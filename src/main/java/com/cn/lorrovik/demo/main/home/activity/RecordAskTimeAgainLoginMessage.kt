/*
 * Holds one AllAskViewModel and one response, and invoking it copies that response's msg into the
 * model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 伴随AsK里面的简单job
 * */
internal class RecordAskTimeAgainLoginMessage(private val model: AllAskViewModel,
                                              private val response: BaseResponse<*>) {
    operator fun invoke(){
        model.againLoginMsg.value = response.msg
    }
}
