/*
 * Holds one review: the reviewer's id, name and image, plus score, text and date.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class EvaluateDetailBean(
    val createDate: String,
    val id: Long,
    val name: String,
    val reviewDetail: String,
    val reviewScore: Double,
    val userId: Int,
    val userImg: String
)
