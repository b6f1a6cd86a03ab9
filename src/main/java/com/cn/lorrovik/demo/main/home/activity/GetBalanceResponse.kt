/*
 * Suspending WithdrawViewModel extension that returns mainRepository.getBalanceData()'s result
 * unchanged.
 */
package com.cn.lorrovik.demo.main.home.activity

 suspend fun WithdrawViewModel.getBalanceResponse() = mainRepository.getBalanceData()
