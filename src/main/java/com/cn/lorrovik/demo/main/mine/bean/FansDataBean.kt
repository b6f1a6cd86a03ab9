/*
 * Pairs a read-only list of FansDataBeans entries with a separate integer total.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class FansDataBean(
        val list: List<FansDataBeans>,
        val total: Int
)
