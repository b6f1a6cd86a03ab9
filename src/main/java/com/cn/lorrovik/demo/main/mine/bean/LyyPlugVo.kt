/*
 * Holds a user's names, image and id alongside an open date, valid date and integer status for a
 * general plug and four plug variants.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * Every property is nullable and mutable, so callers must handle missing values.
 */
data class LyyPlugVo(

    var nikeName: String?,
    var plugBannerOpenDate: String?,
    var plugBannerStatus: Int?,
    var plugBannerValidDate: String?,
    var plugBeautyOpenDate: String?,
    var plugBeautyStatus: Int?,
    var plugBeautyValidDate: String?,
    var plugEliteOpenDate: String?,
    var plugEliteStatus: Int?,
    var plugEliteValidDate: String?,
    var plugHeadOpenDate: String?,
    var plugHeadStatus: Int?,
    var plugHeadValidDate: String?,
    var plugOpenDate: String?,
    var plugStatus: Int?,
    var plugValidDate: String?,
    var realName: String?,
    var userId: Int?,
    var userImg: String?
)
