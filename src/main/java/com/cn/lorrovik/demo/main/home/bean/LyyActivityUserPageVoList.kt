/*
 * Pairs a mutable list of page rows with a total that is stored on its own, not derived from the
 * list size.
 */
package com.cn.lorrovik.demo.main.home.bean

data class LyyActivityUserPageVoList(
    val list: MutableList<LyyActivityUserPageVo>,
    val total: Int
)
