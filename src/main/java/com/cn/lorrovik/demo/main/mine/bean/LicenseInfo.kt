/*
 * Immutable company licence record, linked to a user through userId.
 */
package com.cn.lorrovik.demo.main.mine.bean

data class LicenseInfo(
    val businessTerm: Int,
    val companyName: String,
    val creditCode: String,
    val id: Long,
    val imgUrl: String,
    val legalName: String,
    val userId: Int
)
