/*
 * Passes the password straight to mainRepository.accountDeleteData and returns that call's result
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

internal suspend fun WithdrawViewModel.accountDeleteRequest(password: String) = mainRepository.accountDeleteData(password)
