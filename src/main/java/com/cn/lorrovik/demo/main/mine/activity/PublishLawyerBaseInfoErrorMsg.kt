package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Writes errorMsg, which the fee-list path also uses. getLawyerBaseInfoData keeps its previous
 * value.
 */
fun LawyerAuthViewModel.publishLawyerBaseInfoErrorMsg(response: BaseResponse<String>) {
    errorMsg.value = response.msg
}
