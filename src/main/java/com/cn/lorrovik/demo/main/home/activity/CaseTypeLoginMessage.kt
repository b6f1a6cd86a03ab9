/*
 * Sends a case-type response's message to againLoginMsg instead of errorMsg, the holder
 * findAdviserListLoginMessage also writes.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal fun FindAdviserListViewModel.caseTypeLoginMessage(
    response: BaseListResponse<LyyClassDTO>
) {
    againLoginMsg.value = response.msg
}
