/*
 * Copies a save-pay-account response's msg into againLoginMsg; the response's data is not used.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

 fun WithdrawViewModel.setAgainLoginMsgFromSavePayAccount(result: BaseResponse<Any>) {
    againLoginMsg.value = result.msg
}
