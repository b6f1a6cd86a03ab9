package com.cn.lorrovik.demo.main.mine.bean

/**
 * Every field is nullable, so readers must null-check; only degreeImg, degreeShow, label,
 * languageImg and degreeStr can be reassigned later.
 */
data class EduInfoData(
    //证书图片json字符串
    val certImg: String?,
    //学历证是否通过 0否1是
    val certShow: Int?,
    val degree: Int?,
    //学历图片json字符串
    var degreeImg: String?,
    //学历认证是否通过 0否1是
    var degreeShow: Int?,
    //教育描述
    val eduDesc: String?,
    val endDate: String?,
    val id: Long?,
    //内容标签json字符串
    var label: String?,
    //语言图片json字符串
    var languageImg: String?,
    //计算机等级认证是否通过 0否 1是
    val qualification: Int?,
    val schoolName: String?,
    val specialty: String?,
    val startDate: String?,
    val teachModel: Int?,
    val userId: Int?,
    //学历显示字符串
    var degreeStr: String?
)
