package com.cn.lorrovik.demo.main.home.activity

import com.cn.lorrovik.base.api.MainRepository
import com.cn.lorrovik.base.response.BaseResponse
import kotlinx.coroutines.CoroutineScope

internal class AppOneLoginResponse(private val model: SearchViewModel,
                                         private val input: String) : suspend (CoroutineScope) -> BaseResponse<out Any> {

    /**
     * Returns the repository result unchanged, with input passed through as given; nothing is
     * written to the model here.
     */
    override suspend fun invoke(scope: CoroutineScope): BaseResponse<out Any> {
        val repository: MainRepository = model.mainRepository
        return repository.appOneLoginData(input)
    }
}
