/*
 * Pairs a read-only list of OrderPlatformVo records with a separate integer total.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class OrderPlatformVoList(
    val list: List<OrderPlatformVo>,
    val total: Int
)
