package com.cn.lorrovik.demo.main.home.bean

/**
 * 积分记录
 */
data class PointRecordBeans(
    val changeIntegral: Int,
    val createDate: String,
    val id: Long,
    val integralSource: String,
    val status: Int
)
