/*
 * Both declarations send a string to mainRepository.shumeiTestVerifyLoginData and return the
 * result; the class stores its model and string for later calls, while the function takes them
 * each call.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse

internal class ShumeiTestVerifyLoginResponse(private val model: ApplicationAdviserListViewModel, private val verifyData: String) {

    /**
     * Being an invoke operator, an instance is called like a function, as request(), from inside a
     * coroutine.
     */
    suspend operator fun invoke() = model.mainRepository.shumeiTestVerifyLoginData(verifyData)
}

suspend fun shumeiTestVerifyLoginResponse(
    model: LawyerDetailViewModel,
    data: String
): BaseResponse<*> = model.mainRepository.shumeiTestVerifyLoginData(data)
