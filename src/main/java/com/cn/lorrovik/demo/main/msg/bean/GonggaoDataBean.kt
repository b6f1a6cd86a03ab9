/*
 * Plain data holder for one record's id, name, message, openStatus and two date strings.
 */
package com.cn.lorrovik.demo.main.msg.bean

data class GonggaoDataBean(
    val creatorDate: String,
    val id: Int,
    val message: String,
    val name: String,
    val openStatus: Int,
    val openTime: String
)
