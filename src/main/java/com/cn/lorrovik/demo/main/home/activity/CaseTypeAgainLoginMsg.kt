package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseListResponse
import com.cn.lorrovik.demo.main.mine.bean.LyyClassDTO

internal class CaseTypeAgainLoginMsg(
    private val model: AllConsultViewModel,
    private val response: BaseListResponse<LyyClassDTO>
) {
    /**
     * Case-type failures needing re-login share againLoginMsg with the record-source path.
     */
    operator fun invoke() {
        model.againLoginMsg.value = response.msg
    }
}
