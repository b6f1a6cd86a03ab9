/*
 * Wraps a WithdrawDataBeans list with a total stored apart from the list's size.
 */
package com.cn.lorrovik.demo.main.home.bean

data class WithdrawDataBean(
    val list: List<WithdrawDataBeans>,
    val total: Int
)
