/*
 * Pairs a list of adviser profiles with a separate integer total.
 */
package com.cn.lorrovik.demo.main.home.bean

data class LyyAdviserFindPageVoList(
    val list: List<LyyAdviserFindPageVo>,
    val total: Int
)
