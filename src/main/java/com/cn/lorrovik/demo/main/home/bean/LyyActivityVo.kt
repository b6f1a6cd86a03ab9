/*
 * Immutable value for one activity record, with start and end times kept as strings and status as
 * an integer.
 */
package com.cn.lorrovik.demo.main.home.bean

data class      LyyActivityVo(
    val activityContent: String,
    val activityDesc: String,
    val activityNo: String,
    val activityTitle: String,
    val endTime: String,
    val id: Long,
    val settingDesc: String,
    val startTime: String,
    val status: Int
)
