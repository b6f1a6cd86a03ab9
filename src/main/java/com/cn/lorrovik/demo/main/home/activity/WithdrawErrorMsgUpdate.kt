/*
 * Copies a response's msg into the view model's errorMsg value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

fun withdrawErrorMsgUpdate(model:WithdrawViewModel, response: BaseResponse<Any>){
    model.errorMsg.value = response.msg
}
