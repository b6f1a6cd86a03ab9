/*
 * Holds one withdrawal record: the cash, fee and received amounts, the payout account and holder
 * name, the order number, a numeric status with its display text, and a pay type.
 */
package com.cn.lorrovik.demo.main.home.bean

data class WithdrawDataBeans (val applyDate:String,
                              val cashAmount:Double,
                              val feeAmount:Double,
                              val orderNo:String,
                              val payAccount:String,
                              val payUserName:String,
                              val receivedAmount:Double,
                              val remark:String,
                              val status:Int,
                              val statusStr:String,
                              val payType:Int)
