/*
 * Copies the response's msg into againLoginMsg; no other response field is read.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun LawyerAuthViewModel.setLawyerInfoAgainLoginMsg(response: BaseResponse<String>) {
    againLoginMsg.value = response.msg;
}
