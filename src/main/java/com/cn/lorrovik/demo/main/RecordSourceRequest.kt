/*
 * Gets the record-source response from mainRepository and returns it as is.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse

internal suspend fun MainViewModel.recordSourceRequest() : BaseResponse<Int> {
    return mainRepository.getRecordSource()
}
