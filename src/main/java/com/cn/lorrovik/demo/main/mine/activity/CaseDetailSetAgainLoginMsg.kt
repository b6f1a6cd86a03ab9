/*
 * Takes the message from a case-detail response, whose payload is a CaseDetailVo, and assigns it
 * to the view model's againLoginMsg holder, discarding the payload.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.CaseDetailVo
import kotlinx.coroutines.CoroutineScope

class CaseDetailSetAgainLoginMsg(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<CaseDetailVo>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.againLoginMsg.value = response.msg
    }
}
