/*
 * Copies the response's msg into againLoginMsg, replacing its previous value.
 */
package com.cn.lorrovik.demo.main.learn.activity

import com.cn.lorrovik.base.response.BaseResponse

fun articleCommitAgainLoginUpdate(model: LearnLawDetailViewModel, response: BaseResponse<Any?>) {
    model.againLoginMsg.value = response.msg
}
