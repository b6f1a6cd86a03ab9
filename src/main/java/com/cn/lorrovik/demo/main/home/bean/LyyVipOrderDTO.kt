/*
 * Immutable order record holding meal, order number, pay type and price.
 */
package com.cn.lorrovik.demo.main.home.bean

data class LyyVipOrderDTO(
    val createDate: String,
    val id: Long,
    val mealId: Long,
    val mealName: String,
    val orderNo: String,
    val payType: Int,
    val price: Double
)
