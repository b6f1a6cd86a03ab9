/*
 * Immutable value holder for one answer, with generated equals, hashCode, copy and toString.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class OrderCaseAnswerVo(
    val answerId: Long,
    val beHelp: Int,
    val content: String,
    val createDate: String,
    val realName: String,
    val userId: Int,
    val userImg: String,
    val workNature: Int,
    val workUnit: String
)
