/*
 * Stores the response's msg in againLoginMsg, the same field the info and type setters write.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

private suspend fun LawyerAuthViewModel.setLawyerSupplyAgainLoginMsg(response: BaseResponse<String>) {
    againLoginMsg.value = response.msg;
}
