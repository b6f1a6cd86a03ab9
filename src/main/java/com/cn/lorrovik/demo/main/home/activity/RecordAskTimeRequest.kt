/*
 * Suspending wrapper that returns the result of the model's mainRepository recordAskTime call.
 */
package com.cn.lorrovik.demo.main.home.activity

/**
 * 伴随AsK里面的简单job
 * */
internal class RecordAskTimeRequest(private val model: AllAskViewModel) {
    suspend operator fun invoke() = model.mainRepository.recordAskTime()
}
