/*
 * Immutable data class holding one order case: its nested answer page, fee amounts, status codes,
 * counts, media links and author details.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Every property is non-null with no default value, so each one must be supplied; dates and times
 * stay as raw strings.
 */
data class OrderCasePageVo(
    val answerVo: OrderCaseAnswerPageVo,
    val askFeeAmount: Double,//提问费用
    val avFee: Double,
    val backFee: Double,
    val caseStatus: Int,//案例状态
    val auditStatus: Int,//审核状态
    val content: String,
    val contentUrl: String,
    val videoUrl: String,
    val createDate: String,
    val endTime: String,
    val field: String,
    val fieldId: String,
    val remark: String,
    val id: Long,
    val numAccept: Int,//已接收次数
    val numLimit: Int,
    val readNum: Int,//阅读次数
    val realName: String,
    val serviceAmount: Double,//服务费用
    val startTime: String,
    val surplusTime: String,
    val targetFee: Double,
    val targetFeeStr: String,
    val userId: Int,
    val userImg: String,
    val userType: Int
)
