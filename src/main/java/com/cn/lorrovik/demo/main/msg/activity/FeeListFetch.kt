/*
 * Suspends on the repository's getFeeListData with s and returns that call's result directly.
 */
package com.cn.lorrovik.demo.main.msg.activity

suspend fun ChatViewModel.fetchFeeList(s: String) = mainRepository.getFeeListData(s)
