/*
 * Mutable data holder for one refund record with reasons, media URLs, order number and amounts.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * No property has a default or allows null, so every value must be given at construction.
 */
data class RefundVo(
        var adminReason: String,
        var createDate: String,
        var id: Long,
        var imgUrl: String,
        var joinImg: String,
        var joinReason: String,
        var joinVideo: String,
        var orderNo: String,
        var realRefundAmount: Double,
        var refundAmount: Double,
        var refundDesc: String,
        var refundReason: String,
        var refuseReason: String,
        var status: Int,
        var videoUrl: String
)
