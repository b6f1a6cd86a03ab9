/*
 * Suspends on mainRepository.addPlayTimeData for the given lawId and returns its result unchanged.
 */
package com.cn.lorrovik.demo.main.learn.activity

suspend fun LearnLawDetailViewModel.requestAddPlayTime(lawId: String) = mainRepository.addPlayTimeData(lawId)
