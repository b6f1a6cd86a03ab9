/*
 * Pairs a list of LearnDataBean items with an integer total.
 */
package com.cn.lorrovik.demo.main.learn.bean

data class LearnPageListBean(
    val list: List<LearnDataBean>,
    val total: Int
)
