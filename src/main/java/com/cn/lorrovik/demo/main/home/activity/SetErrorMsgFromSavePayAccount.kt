/*
 * Puts only the save-pay-account response's msg into errorMsg; nothing else is kept.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

 fun WithdrawViewModel.setErrorMsgFromSavePayAccount(result: BaseResponse<Any>) {
    errorMsg.value = result.msg
}
