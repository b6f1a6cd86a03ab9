package com.cn.lorrovik.demo.main.msg.bean

/**
 * 系统消息列表.
 */
data class SystemMsgDataBean(val list: List<SystemMsgDataBeans>, val total: Int)
