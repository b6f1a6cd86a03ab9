package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ShumeiTestVerifyLoginRequest constructor(
    private val model: FindAdviserListViewModel,
    private val data: String
)  {
    /**
     * Must be called from a coroutine and passes data to the repository unchanged.
     */
    suspend operator fun invoke(): BaseResponse<*> {
        return model.mainRepository.shumeiTestVerifyLoginData(data)
    }
}
