package com.cn.lorrovik.demo.main.mine.bean

/**
 * 社交未读标识：点赞、评论、转发是否有未读，待接单和退款数量。
 */
data class NotReadInfoDataBean(
    val up: Boolean,
    val commont: Boolean,
    val share: Boolean,
    val waitingAccept: Int,
    val refund: Int
)
