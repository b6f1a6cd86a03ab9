/*
 * Immutable record of one company's profile: address and region codes with names, credentials,
 * description, staff count, links, media URLs and owner id.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Every field is a non-null val, so a changed copy needs copy(); equals and hashCode compare all
 * 24 fields.
 */
data class CompanyInfo(
    val addressInfo: String,//详细地址
    val areaCode: String,
    val areaName: String,
    val auditStatus: Int,
    val cityCode: String,
    val creditCode: String,
    val cityName: String,
    val companyDesc: String,
    val companyName: String,
    val companyUrl: String,
    val id: Long,
    val industry: String,
    val license: String,//许可证（准用证）
    val mailbox: String,//邮箱
    val provinceCode: String,
    val provinceName: String,
    val registeredCapital: String,//注册资本
    val staffNum: Int,
    val upTime: String,
    val userCompanyUrl: String,
    val userId: Int,
    val userVideoUrl: String,
    val videoUrl: String,
    val website: String//网址
)
