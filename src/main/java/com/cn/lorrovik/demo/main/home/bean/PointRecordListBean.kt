/*
 * Pairs a list of point records with a separate total count.
 */
package com.cn.lorrovik.demo.main.home.bean

data class PointRecordListBean(
    val list: List<PointRecordBeans>,
    val total: Int
)
