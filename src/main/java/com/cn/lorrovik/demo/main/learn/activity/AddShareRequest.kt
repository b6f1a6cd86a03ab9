/*
 * Suspends on mainRepository.addShareData for the given lawId and returns its result unchanged.
 */
package com.cn.lorrovik.demo.main.learn.activity

suspend fun LearnLawDetailViewModel.requestAddShare(lawId: String) = mainRepository.addShareData(lawId)
