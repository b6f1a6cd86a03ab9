/*
 * Immutable record with description, image, video and reason strings plus integer status and type
 * codes.
 */
package com.cn.lorrovik.demo.main.msg.bean

data class shenheResultDataBean(
    val homeDesc: String,
    val homeImg: String,
    val homeReason: String,
    val homeStatus: Int,
    val homeType: Int,
    val homeVideo: String
)
