package com.cn.lorrovik.demo.main.msg.bean

/**
 * 消息实体
 *   /// longitude:经度
 *     /// latitude:纬度
 *     /// address:地址
 */
data class ChatLocationMessage(
    val address: String = "",
    val desc: String = "",
    val latitude: Double = 0.0,
    val longitude: Double = 0.0
)
