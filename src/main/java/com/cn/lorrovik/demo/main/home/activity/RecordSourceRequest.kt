/*
 * Four suspending wrappers, each returning the record source result from the mainRepository of a
 * different view model as a BaseResponse<Int>. Three are called as functions through invoke, while
 * the ShowTypeViewModel one must be called through execute, so call sites differ by class. None of
 * them touches the model's values, so storing the result is left to the caller.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class RecordSourceRequest(private val model: AllAskViewModel) {
    suspend operator fun invoke() = model.mainRepository.getRecordSource()
}

internal class AllConsultRecordSourceRequest(
    private val model: AllConsultViewModel
) {
    suspend operator fun invoke(): BaseResponse<Int> {
        return model.mainRepository.getRecordSource()
    }
}

class AskDetailRecordSourceRequest(private val viewModel: AskDetailViewModel) {
    suspend operator fun invoke(): BaseResponse<Int>{
        return viewModel.mainRepository.getRecordSource()
    }
}

class ShowTypeRecordSourceRequest(private val model: ShowTypeViewModel) {

    suspend fun execute(): BaseResponse<Int> {
        return model.mainRepository.getRecordSource()
    }
}
