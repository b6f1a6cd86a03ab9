/*
 * Puts the OSS parameter response's message into errorMsg, discarding its data payload.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.OssParamData

internal suspend fun MainViewModel.ossParamError(response: BaseResponse<OssParamData>) {
    errorMsg.value = response.msg
}
