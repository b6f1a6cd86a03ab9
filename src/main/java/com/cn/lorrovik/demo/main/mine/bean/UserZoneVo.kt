/*
 * Bundles a user zone's counts, image URLs and nested info objects into one immutable value.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Every property is non-null, and equality relies on the nested objects' own equals.
 */
data class UserZoneVo(
        val baseInfo: BaseInfo,
        val beFocus: Int,
        val claim: String,
        val companyInfo: CompanyInfo,
        val fanCount: Int,
        val focusCount: Int,
        val licenseInfo: LicenseInfo,
        val name: String,
        val userImgUrl: String,
        val userZoneImg: String
)
