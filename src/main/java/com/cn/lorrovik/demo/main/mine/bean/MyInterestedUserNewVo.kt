package com.cn.lorrovik.demo.main.mine.bean

/**
 * 感兴趣的用户，userType 为 1 时是律师，workNature 区分专职、兼职、实习。
 */
data class MyInterestedUserNewVo(
    val userId: Int,
    val userImgUrl: String,
    val name: String,
    val fansCount: Int,
    val userType: Int,
    val workNature: Int
)
