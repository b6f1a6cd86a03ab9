/*
 * Immutable value holder for one order case, nesting its answers as a list of OrderCaseAnswerVo
 * records.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Generated equals compares every field, including answerList element by element, so any differing
 * nested answer makes two details unequal.
 */
data class OrderCaseDetailVo(
        val answerList: List<OrderCaseAnswerVo>,
        val askFeeAmount: Double,
        val avFee: Double,
        val backFee: Double,
        val beAnswer: Boolean,
        val auditStatus: Int,
        val auditReason: String,//拒绝原因
        val caseStatus: Int,
        val content: String,
        val contentUrl: String,
        val createDate: String,
        val endTime: String,
        val field: String,
        val fieldId: String,
        val id: Long,
        val numAccept: Int,
        val numLimit: Int,
        val realName: String,
        val serviceAmount: Double,//服务费
        val startTime: String,
        val surplusTime: String,
        val userId: Int,
        val userImg: String
)
