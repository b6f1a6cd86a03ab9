/*
 * Pairs a list of order case records with an integer total.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class OrderCasePageVoList(
    val list: List<OrderCasePageVo>,
    val total: Int
) {
}
