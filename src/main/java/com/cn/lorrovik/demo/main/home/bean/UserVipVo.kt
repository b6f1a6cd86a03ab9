/*
 * Immutable holder of a user's names, image, VIP status and VIP dates.
 */
package com.cn.lorrovik.demo.main.home.bean

data class UserVipVo(
    val nikeName: String,
    val realName: String,
    val userImg: String,
    val vipOpenDate: String,
    val vipStatus: Int,
    val vipValidDate: String
)
