/*
 * Holds a view model and a response; calling the instance stores the whole response in the model's
 * getAdviserDetailData value.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.home.bean.AdviserFindParam

internal class GetAdviserDetailSetData(
    private val model: FindAdviserListViewModel,
    private val response: BaseResponse<AdviserFindParam>
) {
    operator fun invoke() {
        // The full wrapper is stored, not just its payload, so readers also get msg.
        model.getAdviserDetailData.value = response
    }
}
