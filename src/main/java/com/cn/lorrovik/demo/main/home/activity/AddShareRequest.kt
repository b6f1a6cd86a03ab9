package com.cn.lorrovik.demo.main.home.activity

/**
 * data goes to mainRepository.addShareData as is, with no local checks.
 */
internal suspend fun ArticleDetailViewModel.addShareRequest(data: String) = mainRepository.addShareData(data)
