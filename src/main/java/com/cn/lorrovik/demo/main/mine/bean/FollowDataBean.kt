/*
 * Pairs a read-only list of FollowDataBeans entries with a separate integer total.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class FollowDataBean(
        val list: List<FollowDataBeans>,
        val total: Int
)
