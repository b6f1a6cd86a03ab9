/*
 * Record of one comment in which every field can be reassigned except userType.
 */
package com.cn.lorrovik.demo.main.home.bean

data class CommentDataBean(
    var createDate: String,
    var id: Long,
    var name: String,
    var reviewDetail: String,
    var reviewScore:Float,
    var userId: Int,
    val userType: Int,
    var userImg: String,
)
