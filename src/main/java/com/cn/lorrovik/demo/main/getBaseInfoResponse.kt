/*
 * Passes params unchanged to mainRepository.getBaseInfoData and returns that call's result.
 */
package com.cn.lorrovik.demo.main

suspend fun MainViewModel.getBaseInfoResponse(params: String) = mainRepository.getBaseInfoData(params)
