/*
 * Publishes a full case-detail response, with its CaseDetailVo payload and message together, by
 * assigning it to the view model's getCaseDetailData holder and replacing the prior value.
 */
package com.cn.lorrovik.demo.main.mine.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.mine.bean.CaseDetailVo
import kotlinx.coroutines.CoroutineScope

class CaseDetailSetData(
    private val model: ConsultDetailViewModel,
    private val response: BaseResponse<CaseDetailVo>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        model.getCaseDetailData.value = response
    }
}
