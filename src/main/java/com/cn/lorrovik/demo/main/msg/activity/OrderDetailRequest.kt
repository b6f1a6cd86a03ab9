/*
 * Fetches order detail data for a customer service code through the view model's repository.
 */
package com.cn.lorrovik.demo.main.msg.activity

suspend fun ChatViewModel.requestOrderDetail(customerServiceCode: String) =
    mainRepository.getOrderDetailData(customerServiceCode)
