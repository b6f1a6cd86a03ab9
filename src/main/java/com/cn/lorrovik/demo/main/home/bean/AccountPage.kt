/*
 * Carries the available, unavailable and total cash amounts, all as strings.
 */
package com.cn.lorrovik.demo.main.home.bean

data class AccountPage(
    val availableAmount: String,
    val totalCashAmount: String,
    val unavailableAmount: String
)
