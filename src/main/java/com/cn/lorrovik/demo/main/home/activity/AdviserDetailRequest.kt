/*
 * Fetches adviser detail data through the repository, so it can only be called from a coroutine.
 */
package com.cn.lorrovik.demo.main.home.activity

internal suspend fun FindAdviserListViewModel.adviserDetailRequest() = mainRepository.getAdviserDetailData()
