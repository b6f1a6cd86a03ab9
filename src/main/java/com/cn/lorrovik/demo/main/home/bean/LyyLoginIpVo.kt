/*
 * Holds one immutable record of counters, flags, text fields and integer codes; as a data class it
 * compares, hashes and copies by all constructor values.
 */
package com.cn.lorrovik.demo.main.home.bean

/**
 * No property is nullable, so each of the 26 values must be supplied; workLimitNum is a String,
 * unlike the other counts.
 */
data class LyyLoginIpVo(
    val commentCount: Int,
    val counselNum: Int,
    val field: String,//擅长领域
    val isUp: Boolean,
    val name: String,
    val plugBeautyDesc: String,
    val plugBeautyHead: String,
    val plugBeautyImg: String,
    val plugBeautySlogan: String,
    val plugBeautyVideo: String,
    val plugHeadDesc: String,
    val plugHeadImg: String,
    val plugHeadLife: String,
    val plugHeadVideo: String,
    val plugElite: String,
    val plugEliteImg: String,
    val workUnit: String,
    val startBanner: String,
    val startImg: String,
    val userImg: String,
    val vipStatus: Int,
    val workLimitNum: String,
    val type: Int,
    val upCount: Int,
    val workNature: Int,
    val userId: Int
)
