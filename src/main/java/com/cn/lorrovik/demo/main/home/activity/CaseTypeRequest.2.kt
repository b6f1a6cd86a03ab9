package com.cn.lorrovik.demo.main.home.activity

/**
 * Suspends and passes the repository result through without checking it.
 */
internal suspend fun FindAdviserListViewModel.caseTypeRequest() = mainRepository.getLawyerTypeData()
