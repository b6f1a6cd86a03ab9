/*
 * Copies a response's msg into the view model's againLoginMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun withdrawAgainLoginMsgUpdate(model:WithdrawViewModel, response: BaseResponse<Any>){
    model.againLoginMsg.value = response.msg
}
