/*
 * Fetches fee list data for a counsel type through the view model's repository.
 */
package com.cn.lorrovik.demo.main.msg.activity

suspend fun ChatViewModel.requestFeeList(counselType: String) =
    mainRepository.getFeeListData(counselType)
