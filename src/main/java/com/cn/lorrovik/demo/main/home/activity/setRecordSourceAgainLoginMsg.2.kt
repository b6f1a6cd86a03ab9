package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Shares againLoginMsg with the recommend path, so the later write replaces the earlier one.
 */
internal fun CourseDetailViewModel.setRecordSourceAgainLoginMsg(response: BaseResponse<Int>) {
    againLoginMsg.value = response.msg
}
