/*
 * Holds one case's details: province, city and area code-name pairs, audit and case status codes,
 * content, media links, fee, the posting user and assigned lawyers.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Every property is non-null with no default, so each must be given at construction; targetFee and
 * targetFeeStr are stored separately and never derived from each other.
 */
data class CaseDetailVo(
    val provinceCode: String,
    val provinceName: String,
    val cityCode: String,
    val cityName: String,
    val areaCode: String,
    val areaName: String,
    val beAccept: Boolean,
    val auditStatus: Int,
    val auditReason: String,
    val caseStatus: Int,
    val content: String,
    val contentUrl: String,
    val createDate: String,
    val remark: String,
    val field: String,
    val fieldId: String,
    val lawyerList: List<UserVo>,
    val targetFee: Double,
    val targetFeeStr: String,
    val userInfo: UserVo,
    val videoUrl: String,
    val voiceTimes: String,
    val voiceUrl: String

) {

}
