/*
 * Publishes the whole record-source response, not just its message, on the view model.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal fun getRecordSourceData(
        model: LawyerDetailViewModel,
        response: BaseResponse<Int>,
) {
    model.getRecordSourceData.value = response
}
