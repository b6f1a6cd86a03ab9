/*
 * Holds one entry's fields as immutable, non-null values; changeAmount is a String, not a number.
 */
package com.cn.lorrovik.demo.main.home.bean

data class IncomeDataBeans(
    val createDate: String,
    val id: Long,
    val nikeName: String,
    val changeAmount: String,
    val reason: String,
    val userImg: String,
    val userType: Int,
    val userId: Int,
    val status: Int
)
