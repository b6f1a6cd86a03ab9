/*
 * Pairs one page of adviser job records with a total count, stored apart from list.size and not
 * checked against it.
 */
package com.cn.lorrovik.demo.main.home.bean

data class LyyAdviserJobPageVoList(
    val list: List<LyyAdviserJobPageVo>,
    val total: Int
)
