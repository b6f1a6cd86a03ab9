/*
 * Copies a balance response's msg into againLoginMsg, replacing the value held there.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

 fun WithdrawViewModel.setAgainLoginMsgFromBalance(result: BaseResponse<Double>) {
    againLoginMsg.value = result.msg
}
