/*
 * Holds one user's account and contact details as an immutable value with no logic.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Every property is non-null, and equality compares all twelve.
 */
data class UserVo(
        val answerId: Long,
        val beReview: Boolean,
        val createDate: String,
        val realName: String,
        val userId: Int,
        val userImg: String,
        val userType: Int,
        val workNature: Int,
        val wxNum: String,
        val email: String,
        val phone: String,
        val wxImg: String
)
