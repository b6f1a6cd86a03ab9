/*
 * Forwards code and type unchanged to mainRepository.bindWXData, returning its result as is.
 */
package com.cn.lorrovik.demo.main.home.activity

internal suspend fun WithdrawViewModel.bindWXRequest(code: Int, type: String) = mainRepository.bindWXData(code, type)
