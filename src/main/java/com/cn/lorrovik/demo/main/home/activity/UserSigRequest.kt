/*
 * Suspending wrappers returning the user sig data from a view model's mainRepository, invoked for
 * AllAskViewModel and called through execute for ShowTypeViewModel.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

/**
 * 伴随AsK里面的简单job
 * */
internal class UserSigRequest(private val model: AllAskViewModel) {
    suspend operator fun invoke() = model.mainRepository.getUserSigData()
}

class ShowTypeUserSigRequest(private val model: ShowTypeViewModel) {

    suspend fun execute(): BaseResponse<String> {
        return model.mainRepository.getUserSigData()
    }
}
