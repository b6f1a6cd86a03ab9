/*
 * Holds account prices, invite counts, limits and totals with every field typed as String, so
 * callers must parse them before any arithmetic.
 */
package com.cn.lorrovik.demo.main.home.bean

data class AccountInfoBean(
    val addCase: String,
    val inviterLogin: String,
    val login: String,
    val plugAreaLimit: String,
    val plugInviterNum: String,
    val plugPrice: String,
    val spread: String,
    val spreadNumber: String,
    val totalCashAmount: String,
    val vipFirst: String,
    val vipInviterNum: String,
    val vipPrice: String,
    val vipSecond: String
)
