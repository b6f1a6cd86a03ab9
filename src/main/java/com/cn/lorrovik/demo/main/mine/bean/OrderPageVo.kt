/*
 * Holds one order's fields with no logic of its own: amounts are Doubles, while dates, duration
 * and remaining time stay as unparsed Strings.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * As a data class listing every property in its constructor, its equals, hashCode, toString and
 * copy cover all fields. Each field is a non-null var with no default, so a caller must pass every
 * value.
 */
data class OrderPageVo (
    var acceptStatus: Int,
    var actualAmount: Double,
    var askFeeId: Long,
    var backFee: Double,
    var buyUserId: Int,
    var buyUserName: String,
    var consultType: Int,
    var content: String,
    var courseId: String,
    var productId: String,
    var remark: String,
    var productName: String,
    var homeImg: String,
    var createDate: String,
    var duration: String,
    var field: String,
    var fieldId: String,
    var finishDate: String,
    var id: Long,
    var lawyerUserId: Int,
    var lawyerUserName: String,
    var mine: Boolean,
    var orderNo: String,
    var orderStatus: Int,
    var payType: String,
    var orderType: Int,
    var outOrderNo: String,
    var realAmount:Double,
    var refundStatus: Int,
    var serviceAmount: Double,
    var surplusTime: String){
}
