package com.cn.lorrovik.demo.main.home.activity

/**
 * Suspends, so it must be called from a coroutine; returns the repository result unchanged.
 */
internal class RecordSourceRequest(private val model: AllAskViewModel) {
    suspend operator fun invoke() = model.mainRepository.getRecordSource()
}
