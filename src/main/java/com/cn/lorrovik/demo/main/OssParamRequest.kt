/*
 * Fetches OSS parameter data by delegating straight to mainRepository, returning its response
 * unchanged.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.OssParamData

internal suspend fun MainViewModel.ossParamRequest() : BaseResponse<OssParamData> {
    return mainRepository.getOssParamData()
}
