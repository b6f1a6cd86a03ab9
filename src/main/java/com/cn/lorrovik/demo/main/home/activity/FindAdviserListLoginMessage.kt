/*
 * Routes an adviser list response's message to againLoginMsg, shared with caseTypeLoginMessage, so
 * whichever runs last sets the held value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.LyyAdviserJobPageVoList

internal fun FindAdviserListViewModel.findAdviserListLoginMessage(
    response: BaseResponse<LyyAdviserJobPageVoList>
) {
    againLoginMsg.value = response.msg
}
