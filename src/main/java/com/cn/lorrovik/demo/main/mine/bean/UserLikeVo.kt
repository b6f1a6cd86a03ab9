/*
 * Holds one entry of the list carried by UserLikeVoList.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * All fields are var, so entries stay mutable.
 */
data class UserLikeVo(
    var id: Long,
    var lawyerId: Int,
    var lawyerImg: String,
    var lawyerName: String,
    var workNature: Int,
    var workUnit: String
)
