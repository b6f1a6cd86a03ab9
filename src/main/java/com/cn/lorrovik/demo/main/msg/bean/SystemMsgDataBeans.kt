package com.cn.lorrovik.demo.main.msg.bean

/**
 * 系统消息，type 决定跳转，reportId 是跳转目标的 id，extraId 是答案列表的附加 id。
 */
data class SystemMsgDataBeans(
    val type: Int,
    val title: String,
    val content: String,
    val createDate: String,
    val imgUrl: String,
    val extraId: String?,
    val reportId: String?
)
