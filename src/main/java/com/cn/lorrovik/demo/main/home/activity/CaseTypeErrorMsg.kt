/*
 * When invoked, writes a case-type list response's message into AllConsultViewModel's errorMsg,
 * replacing whatever text was there.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class CaseTypeErrorMsg(
    private val model: AllConsultViewModel,
    private val response: BaseListResponse<LyyClassDTO>
) {
    operator fun invoke() {
        model.errorMsg.value = response.msg
    }
}
