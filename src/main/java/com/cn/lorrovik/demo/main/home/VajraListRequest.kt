/*
 * Passes the page number straight to mainRepository's Vajra list fetch and returns its result.
 */
package com.cn.lorrovik.demo.main.home

internal suspend fun HomeViewModel.vajraListRequest(page: Int) = mainRepository.getVajraListData(page)
