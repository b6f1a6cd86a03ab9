/*
 * Immutable record of one user's name, image, company and fan count, plus numeric type and status
 * codes.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class FollowDataBeans(
    val fansCount: Int,
    val beUserCompany: String,
    val beUserId: Int,
    val beUserImg: String,
    val beUserName: String,
    val beUserType: Int,
    val id: Long,
    val userType: Int,
    val status: Int,
    val workNature: Int
)
