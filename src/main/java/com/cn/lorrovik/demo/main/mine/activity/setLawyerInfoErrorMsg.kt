/*
 * Copies the response's msg into errorMsg; no other response field is read.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun LawyerAuthViewModel.setLawyerInfoErrorMsg(response: BaseResponse<String>) {
    errorMsg.value = response.msg;
}
