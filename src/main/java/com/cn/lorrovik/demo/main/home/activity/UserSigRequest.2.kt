package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

class UserSigRequest(private val model: ShowTypeViewModel) {

    /**
     * The response is returned unchanged, and exceptions reach the caller.
     */
    suspend fun execute(): BaseResponse<String> {
        return model.mainRepository.getUserSigData()
    }
}
