package com.cn.lorrovik.demo.main.msg.bean

/**
 * 第一条未读消息：未读通知数量。
 */
data class MsgNotReadBean(val noticeNum: Long)
