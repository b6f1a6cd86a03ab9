/*
 * Holds one nullable record that pairs several integer audit fields with reason strings, alongside
 * counts, a user id and text fields.
 */
package com.cn.lorrovik.demo.main.mine.bean

/**
 * As a data class, equals, hashCode, toString and copy use every property. Since none has a
 * default, each constructor call must pass all of them, with null where absent. Mutating a var
 * changes hashCode, so don't mutate instances held in hash sets.
 */
data class LyyPlugAuditVo(
    var commentCount: Int?,
    var field: String?,
    var isUp: Boolean?,
    var name: String?,
    var plugAudit: Int?,
    var plugAuditReason: String?,
    var plugBannerAudit: Int?,
    var plugBannerAuditReason: String?,
    var plugBeautyAudit: Int?,
    var plugBeautyAuditReason: String?,
    var plugBeautyDesc: String?,
    var plugBeautyHead: String?,
    var plugBeautyImg: String?,
    var plugBeautySlogan: String?,
    var plugBeautyVideo: String?,
    var plugHeadAudit: Int?,
    var plugHeadAuditReason: String?,
    var plugHeadDesc: String?,
    var plugHeadImg: String?,
    var plugHeadLife: String?,
    var plugHeadVideo: String?,
    var plugElite: String?,
    var plugEliteAudit: Int?,
    var plugEliteAuditReason: String?,
    var plugEliteImg: String?,
    var startBanner: String?,
    var startImg: String?,
    var type: Int?,
    var upCount: Int?,
    var userId: Int?,
    var workUnit: String?
)
