package com.cn.lorrovik.demo.main.msg.bean

/**
 * 第一条未读消息：通知消息、法律咨询各自的未读标记（notice/ask）、未读数量和第一条未读的内容。
 */
data class MsgNotReadBean(
    val noticeNum: Long,
    val notice: Boolean = false,
    val noticeDescribe: String? = null,
    val ask: Boolean = false,
    val askNum: Long = 0,
    val askDescribe: String? = null
)
