/*
 * Holds one activity participant's details as an immutable data class, so equals, hashCode and
 * copy cover every listed field.
 */
package com.cn.lorrovik.demo.main.home.bean

data class LyyActivityUserDetailVo(
    val activityId: Long,
    val beVote: Boolean,
    val id: Long,
    val introduce: String,
    val liveImg: String,
    val nikeName: String,
    val personal: String,
    val poor: Int,
    val praise: Int,
    val realName: String,
    val sort: Int,
    val slogan: String,
    val total: Int,
    val userId: Int,
    val userImg: String,
    val workNature: Int
)
