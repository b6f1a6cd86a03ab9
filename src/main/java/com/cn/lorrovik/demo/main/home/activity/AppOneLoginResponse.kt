/*
 * Four entry points run the same one-step login request. A top-level suspend function and three
 * small callable classes each take mainRepository from a different view model type, pass their one
 * string to appOneLoginData and return its result unchanged. Two of the classes take a
 * CoroutineScope argument they never use, and that argument gives them a suspend function type.
 */
package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope
import com.cn.lorrovik.base.api.MainRepository

suspend fun appOneLoginResponse(
    model: AllAskViewModel,
    phoneCode: String
): BaseResponse<Any> {
    return model.mainRepository.appOneLoginData(phoneCode)
}

internal class AppOneLoginResponse(
    private val model: AllConsultViewModel,
    private val loginCode: String
) : suspend (CoroutineScope) -> BaseResponse<Any> {
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<Any> {
        return model.mainRepository.appOneLoginData(loginCode)
    }
}

internal class CourseDetailAppOneLoginResponse(
  private val `$this_launch`: CourseDetailViewModel,
  private val `$address`: String,
) {
  suspend operator fun invoke(): Any? {
    // The declared return type is Any?, so callers must cast the result before reading msg or
    // other fields.
    return `$this_launch`.mainRepository.appOneLoginData(`$address`)
  }
}

internal class SearchAppOneLoginResponse(private val model: SearchViewModel,
                                         private val input: String) : suspend (CoroutineScope) -> BaseResponse<out Any> {

    override suspend fun invoke(scope: CoroutineScope): BaseResponse<out Any> {
        val repository: MainRepository = model.mainRepository
        return repository.appOneLoginData(input)
    }
}
