/*
 * Puts only the balance response's msg into errorMsg; its Double payload is dropped.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

 fun WithdrawViewModel.setErrorMsgFromBalance(result: BaseResponse<Double>) {
    errorMsg.value = result.msg
}
