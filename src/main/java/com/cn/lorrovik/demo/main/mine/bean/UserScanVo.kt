/*
 * Holds one scanned-user record as an immutable data class, combining profile text, fee values and
 * a nested answer page object. Kotlin generates equals, hashCode, copy and toString from every
 * constructor property.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Only beDiscount is declared nullable; fee data appears both as the Double avFee and the String
 * avFeeStr.
 */
data class UserScanVo(
    val age: String,
    val amount: Double,
    val answerVo: OrderCaseAnswerPageVo,
    val authType: Int,
    val avFee: Double,
    val caseId: Long,
    val feeDiscount: Double,
    val companyName: String,
    val content: String,
    val contentUrl: String,
    val videoUrl: String,
    val counselNum: Int,
    val createDate: String,
    val field: String,
    val beDiscount: Int?,
    val fieldId: String,
    val fromId: String,
    val major: String,
    val name: String,
    val scanType: Int,
    val userId: Int,
    val userImg: String,
    val userType: Int,
    val workLimit: String,
    val avFeeStr: String,
    val workNature: Int,
    val workTime: String
)
