/*
 * Writes an adviser list response's message into errorMsg, which the adviser detail and case-type
 * error handlers also overwrite.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserJobPageVoList

internal fun FindAdviserListViewModel.findAdviserListErrorMessage(
    response: BaseResponse<LyyAdviserJobPageVoList>
) {
    errorMsg.value = response.msg
}
