/*
 * Copies a failed supply-info save's message into errorMsg.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun LawyerAuthViewModel.saveLawyerSupplyInfoErrorMsg(response: BaseResponse<Any>) {
    errorMsg.value = response.msg
}
