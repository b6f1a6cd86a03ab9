package com.cn.lorrovik.demo.main.msg.bean

/**
 * 消息提醒设置，sysMsgStatus 为 1 时开启系统消息提醒。
 */
data class NoticeStatusVo(val sysMsgStatus: Int)
