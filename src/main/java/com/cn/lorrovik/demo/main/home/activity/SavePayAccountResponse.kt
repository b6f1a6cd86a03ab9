/*
 * Suspending extension that passes payAccount straight to mainRepository.savePayAccountData and
 * returns its result.
 */
package com.cn.lorrovik.demo.main.home.activity

 suspend fun WithdrawViewModel.savePayAccountResponse(payAccount: String) = mainRepository.savePayAccountData(payAccount)
