/*
 * When invoked, stores the whole Int response, not only its msg, in getRecordSourceData.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class RecordSourceSetter(private val viewModel: LoginViewModel, private val response: BaseResponse<Int>) {
    suspend operator fun invoke() {
        viewModel.getRecordSourceData.value = response
    }
}
