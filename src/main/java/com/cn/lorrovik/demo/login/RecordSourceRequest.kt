/*
 * Asks the view model's mainRepository for the record source and returns that response.
 */
package com.cn.lorrovik.demo.login

import com.cn.lorrovik.base.response.BaseResponse

class RecordSourceRequest(private val viewModel: LoginViewModel) {
    suspend operator fun invoke(): BaseResponse<Int> {
        return viewModel.mainRepository.getRecordSource()
    }
}
