/*
 * Mutable record of one platform order: a date string, an id, payUser identity fields, and two
 * Double amounts.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class OrderPlatformVo(
    var createDate: String,
    var id: Long,
    var orderType: Int,
    var payUserId: Int,
    var payUserImg: String,
    var payUserName: String,
    var payUserType: Int,
    var poundageAmount: Double,
    var tradeAmount: Double
)
