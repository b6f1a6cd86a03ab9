package com.cn.lorrovik.demo.main.home.activity

/**
 * 功能模块：提现页面
 */
 suspend fun WithdrawViewModel.getAccountListResponse(accountType: String) = mainRepository.getAccountListData(accountType)
