package com.cn.lorrovik.demo.main.mine.bean

/**
 * 订单详情数据类
 */
data class OrderDetailVo(
    var acceptStatus: Int,
    var actualAmount: Double,//实际支付
    var askFeeId: Long,
    var backFee: Double,//退款金额
    var payType: String,
    var buyUserId: Int, //用户ID
    var consultType: Int,
    var content: String,//	问题内容

    var contentUrl: String,
    var createDate: String,//创建时间
    var duration: String,
    var failMsg: String,

    var field: String, //咨询领域
    var fieldId: String,

    var finishDate: String, //完成时间
    var id: Long,
    var lawyerId: Int, //律师ID
    var lawyerImg: String,
    var lawyerName: String,
    var lawyerUserId: Int,
    var mine: Boolean,
    var orderNo: String,
    var orderStatus: Int,
    var orderType: Int,

    var outOrderNo: String,
    var realAmount: Double,
    var refundInfo: RefundVo,

    var refundStatus: Int,
    var reviewInfo: OrderReviewVo,

    var serviceAmount: Double,
    var surplusTime: String,
    var userId: Int,

    var userImg: String,

    var userName: String, //用户姓名
    var userType: Int,
    var userWorkUnit: String,
    var workNature: Int,
    var workUnit: String,
    val videoUrl: String,
    val voiceTimes: String,
    val voiceUrl: String
){

}
