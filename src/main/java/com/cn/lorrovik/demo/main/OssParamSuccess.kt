/*
 * Publishes the whole OSS parameter response, message and data alike, through getOssParamData.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.OssParamData

internal suspend fun MainViewModel.ossParamSuccess(response: BaseResponse<OssParamData>) {
    getOssParamData.value = response
}
