/*
 * Passes the params string to mainRepository.saveScanData and returns that call's result.
 */
package com.cn.lorrovik.demo.main.home.activity

suspend fun DirectoryDetailViewModel.savePlayTimeResponse(params: String) = mainRepository.saveScanData(params)
