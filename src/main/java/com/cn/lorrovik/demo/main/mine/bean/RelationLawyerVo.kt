/*
 * Holds one lawyer record: profile, status, VIP and fee fields, with counselFeeList carrying
 * LyyCounselFeeDTO entries.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * beDiscount is the only nullable field; isShowSel and isCheck default to false, so callers may
 * omit them, and like desc and claim they are var and still count in equals and hashCode.
 */
data class RelationLawyerVo(
    var desc: String,
    val age: String,
    val amount: Double,
    val avFee: Double,//发单平均悬赏
    val avFeeStr: String,
    var claim: String,
    val counselFeeList: List<LyyCounselFeeDTO>,
    val counselNum: Int,
    val field: String,
    val level: String,
    val nikeName: String,
    val onLineStatus: Boolean,
    val realName: String,
    val userId: Int,
    val userImg: String,
    val vipOpenDate: String,
    val vipStatus: Int,
    val feeDiscount: Double,
    val vipValidDate: String,
    val workLimit: String,
    val workNature: Int,
    val workUnit: String,
    val beDiscount: Int?,
    var isShowSel:Boolean=false,
    var isCheck:Boolean=false
)
