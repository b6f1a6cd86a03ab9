/*
 * Holds one fee option with an amount, a year span and a mutable isCheck flag, which starts false.
 */
package com.cn.lorrovik.demo.main.home.bean

/**
 * Nothing checks that lowYear is not above highYear.
 */
data class LyyAskFeeDTO(
    val amount: Double,//费用
    val coment: String,//收费标准描述
    val highYear: Int,
    val id: Long,
    val lowYear: Int,
    var isCheck: Boolean = false
)
