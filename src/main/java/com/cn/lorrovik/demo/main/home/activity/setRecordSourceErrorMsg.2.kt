package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Shares errorMsg with the recommend path, so the later write replaces the earlier one.
 */
internal fun CourseDetailViewModel.setRecordSourceErrorMsg(response: BaseResponse<Int>) {
    errorMsg.value = response.msg
}
