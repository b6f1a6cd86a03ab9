/*
 * Groups three integer counts for files, lawyers and users.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Equality compares all three counts.
 */
data class UserNoInfoVo(val fileNum: Int, val lawyerNum: Int, val userNum: Int)
