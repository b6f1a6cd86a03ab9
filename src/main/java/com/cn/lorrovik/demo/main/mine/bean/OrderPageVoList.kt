/*
 * Pairs a read-only list of OrderPageVo items with a separate integer total.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class OrderPageVoList(
    val list: List<OrderPageVo>,
    val total: Int
)
