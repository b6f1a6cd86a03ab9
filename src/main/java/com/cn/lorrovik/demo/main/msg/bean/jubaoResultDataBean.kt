/*
 * Immutable record with reason, comments, string dates, id, reporting user id and integer status
 * and deal result, compared by value.
 */
package com.cn.lorrovik.demo.main.msg.bean

data class jubaoResultDataBean(
    val createDate: String,
    val dealComment: String,
    val dealDate: String,
    val dealResult: Int,
    val id: Long,
    val reason: String,
    val reportComment: String,
    val reportUserId: Int,
    val status: Int
)
