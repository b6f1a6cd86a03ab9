package com.cn.lorrovik.demo.main.home.activity

/**
 * Suspends and takes no arguments; the repository result is returned as is.
 */
suspend fun ApplicationAdviserListViewModel.fetchRecordSource() = mainRepository.getRecordSource()
