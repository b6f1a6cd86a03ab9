/*
 * Immutable review: rating, text, date, plus the reviewing user's id, names, image and type.
 */
package com.cn.lorrovik.demo.main.home.bean

data class ReviewVo(
    val compreRate: Int,
    val content: String,
    val createDate: String,
    val id: Long,
    val nikeName: String,
    val realName: String,
    val userId: Int,
    val userImg: String,
    val userType: Int
)
