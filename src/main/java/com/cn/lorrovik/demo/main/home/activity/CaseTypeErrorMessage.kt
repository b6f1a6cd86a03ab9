/*
 * Puts a case-type list response's message into errorMsg, the same holder the adviser error
 * handlers write.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal fun FindAdviserListViewModel.caseTypeErrorMessage(
    response: BaseListResponse<LyyClassDTO>
) {
    errorMsg.value = response.msg
}
