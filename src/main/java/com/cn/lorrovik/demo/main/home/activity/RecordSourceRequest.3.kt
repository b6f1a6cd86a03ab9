package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class RecordSourceRequest(private val viewModel: AskDetailViewModel) {
    suspend operator fun invoke(): BaseResponse<Int>{
        // Takes no arguments; each call asks mainRepository afresh, with nothing cached here.
        return viewModel.mainRepository.getRecordSource()
    }
}
