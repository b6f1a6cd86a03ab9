/*
 * Wraps a list of IncomeDataBeans entries with a separate Int total.
 */
package com.cn.lorrovik.demo.main.home.bean

data class IncomeDataBean(
    val list: List<IncomeDataBeans>,
    val total: Int
)
