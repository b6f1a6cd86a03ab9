package com.cn.lorrovik.demo.main.home.bean

/**
 * Holds one comment; commentList holds entries of this same type, so comments can nest into a
 * tree. mStatus alone is mutable, defaulting false.
 */
data class LawyerCommentPageVo(
    val beUp: Boolean,
    val commentContent: String,
    val commentDescribe: String,
    val commentList: List<LawyerCommentPageVo>,
    val commentType: Int,
    val createDate: String,
    val id: Long,
    val source: Int,
    val userId: Int,
    val userImg: String,
    val userName: String,
    val userType: Int,
    val workNature: Int,
    var mStatus: Boolean = false
)
