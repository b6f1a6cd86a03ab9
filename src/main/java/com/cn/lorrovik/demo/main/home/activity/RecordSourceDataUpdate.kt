/*
 * Forwards the whole Int-typed record-source response, unchanged, to the view model's
 * getRecordSourceData when invoked.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class RecordSourceDataUpdate(
    private val viewModel: AskDetailViewModel,
    private val response: BaseResponse<Int>
) {
    suspend operator fun invoke() {
        viewModel.getRecordSourceData.value = response
    }
}
