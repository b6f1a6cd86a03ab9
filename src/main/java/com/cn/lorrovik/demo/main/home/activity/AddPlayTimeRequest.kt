/*
 * Passes the play-time request string to mainRepository.addPlayTimeData and returns its result.
 */
package com.cn.lorrovik.demo.main.home.activity

internal suspend fun ArticleDetailViewModel.addPlayTimeRequest(data: String) = mainRepository.addPlayTimeData(data)
