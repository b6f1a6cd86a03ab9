/*
 * Holds one integral task record as immutable values; every field is required and non-null.
 */
package com.cn.lorrovik.demo.main.home.bean

data class IntegralTaskVo(
    val buttonOfficial: String,
    val completeFlag: Int,
    val id: Long,
    val integralValue: Int,
    val source: Int,
    val taskImg: String,
    val taskName: String,
    val taskType: Int,
    val type: Int,
    val url: String,
    val useTimes: Int
)
