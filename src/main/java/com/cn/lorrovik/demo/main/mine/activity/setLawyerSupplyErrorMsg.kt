/*
 * Stores the response's msg in errorMsg, the same field the lawyer info error setter writes.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun LawyerAuthViewModel.setLawyerSupplyErrorMsg(response: BaseResponse<String>) {
    errorMsg.value = response.msg;
}
