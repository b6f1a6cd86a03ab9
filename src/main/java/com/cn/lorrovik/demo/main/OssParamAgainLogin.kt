/*
 * Copies the OSS parameter response's message into againLoginMsg, leaving its data unused.
 */
package com.cn.lorrovik.demo.main

import com.cn.lorrovik.base.response.BaseResponse
import com.cn.lorrovik.demo.main.bean.OssParamData

internal suspend fun MainViewModel.ossParamAgainLogin(response: BaseResponse<OssParamData>) {
    againLoginMsg.value = response.msg
}
