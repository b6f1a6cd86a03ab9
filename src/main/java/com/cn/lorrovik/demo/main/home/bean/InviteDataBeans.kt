/*
 * Holds one invited user's record; realName is the only mutable field, and all others are fixed.
 */
package com.cn.lorrovik.demo.main.home.bean

data class InviteDataBeans(
    val authStatus: Int,
    val createDate: String,
    var realName: String,
    val userImg: String,
    val nikeName: String,
    val userId: Int,
    val userType: Int,
    val workNature: Int
)
