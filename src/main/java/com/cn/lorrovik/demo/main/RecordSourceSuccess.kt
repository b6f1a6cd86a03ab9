/*
 * Stores the complete record-source response, not just its Int, in getRecordSourceData.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun MainViewModel.recordSourceSuccess(response: BaseResponse<Int>) {
    getRecordSourceData.value = response
}
