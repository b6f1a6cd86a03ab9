/*
 * Passes status to the repository's base-info call and returns whatever it yields.
 */
package com.cn.lorrovik.demo.main.home.activity

suspend fun ApplicationAdviserListViewModel.fetchBaseInfo(
    status: String,
) = mainRepository.getBaseInfoData(status)
