/*
 * Holds one adviser job record in a data class. Every field is read-only except isOpen, which
 * defaults to false and can change after creation.
 */
package com.cn.lorrovik.demo.main.home.bean

/**
 * Equals, hashCode and copy cover every constructor field, isOpen included.
 */
data class LyyAdviserJobPageVo(
    val adviserNum: Int,
    val expectHigh: String,
    val expectLow: String,
    val field: String,
    val id: Long,
    val realName: String,
    val specialClaim: String,
    val userId: Int,
    val userImg: String,
    val workLimit: String,
    val workNature: Int,
    val jogWorkNature: Int,
    val workUnit: String,
    var isOpen: Boolean = false
)
