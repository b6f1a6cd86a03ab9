package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * Stores the whole response rather than only its payload, so msg stays readable too.
 */
fun ApplicationAdviserListViewModel.setRecordSourceData(it: BaseResponse<Int>) {
    getRecordSourceData.value = it
}
